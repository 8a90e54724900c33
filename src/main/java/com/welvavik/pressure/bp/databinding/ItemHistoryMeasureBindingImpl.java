/*
 * Binds the item_history_measure views and tracks pending work in a single dirty-flag word. The
 * constructor collects the views into an array through mapBindings and hands them to the base
 * class, then calls invalidateAll, which sets a flag and requests a rebind. executeBindings only
 * clears the flags, so no view is written from the stored record. setVariable routes id 5 to
 * setHrvRecord, which stores the value and raises no flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemHistoryMeasureBindingImpl extends ItemHistoryMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is absent here and holds the
        // root. Example: tv_pulse goes to slot 4, which the constructor passes on as tvPulse.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_time, 1);
        sViewsWithIds.put(R.id.iv_arrow_right, 2);
        sViewsWithIds.put(R.id.ly_pulse, 3);
        sViewsWithIds.put(R.id.tv_pulse, 4);
        sViewsWithIds.put(R.id.ly_stress, 5);
        sViewsWithIds.put(R.id.tv_stress, 6);
        sViewsWithIds.put(R.id.ly_hrv, 7);
        sViewsWithIds.put(R.id.tv_hrv, 8);
        sViewsWithIds.put(R.id.ly_energy, 9);
        sViewsWithIds.put(R.id.tv_energy, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots, which are the root plus the ten ids in sViewsWithIds, and forwards
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the base constructor's parameter order, not slot order: slot 2
        // becomes ivArrowRight, slot 9 lyEnergy, slot 1 tvRecordTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Slot 0 is the root view, read here as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to root, and invalidateAll
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any existing flags with only 0x2, so hasPendingBindings reports true
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only id accepted; for any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        if (5 == variableId) {
            setHrvRecord((com.welvavik.pressure.bp.beans.HrvRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHrvRecord(@Nullable com.welvavik.pressure.bp.beans.HrvRecordModel HrvRecord) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mHrvRecord = HrvRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the base got a count of 0, so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag under the same lock that invalidateAll and hasPendingBindings use;
            // no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
