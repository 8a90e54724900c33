/*
 * Maps the seven views of the item_history_bp row into slots, hands them to the parent's fields
 * and stores the BpRecordModel given through setRecord or setVariable. The constructor tags the
 * root with this binding and calls invalidateAll, which sets mDirtyFlags and requests a rebind.
 * executeBindings only clears the flags. Every read and write of mDirtyFlags in these methods is
 * made under this object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemHistoryBpBindingImpl extends ItemHistoryBpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for the seven views; slot 0 is the root, so mapBindings gets 8.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_level, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.tv_systolic, 4);
        sViewsWithIds.put(R.id.tv_diastolic, 5);
        sViewsWithIds.put(R.id.tv_pulse, 6);
        sViewsWithIds.put(R.id.layout_tags, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryBpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parameter reads its id's slot. tvSystolic takes bindings[4] because tv_systolic
        // maps to 4, while tvDiastolic, passed earlier, takes bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        // The row root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value means hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only id handled. A non-BpRecordModel value fails the cast, null is accepted,
        // and other ids return false without storing anything.
        if (5 == variableId) {
            setRecord((com.welvavik.pressure.bp.beans.BpRecordModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.welvavik.pressure.bp.beans.BpRecordModel Record) {
        // Stores the reference only; getRecord returns it.
        this.record = Record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
