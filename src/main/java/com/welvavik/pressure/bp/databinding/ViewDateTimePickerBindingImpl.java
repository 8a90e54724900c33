/*
 * Concrete binding for view_date_time_picker. The public constructor has mapBindings walk the root
 * and fill a seven-slot array, and the private constructor passes those slots to the superclass
 * fields. The layout declares no variables, so the only binding state is the dirty-flag word:
 * invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is set.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ViewDateTimePickerBindingImpl extends ViewDateTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each sViewsWithIds entry maps a view id to its slot in the bindings array. Slot 0 is
        // left for the root, so indices run from 1 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.np_view_year, 1);
        sViewsWithIds.put(R.id.np_view_month, 2);
        sViewsWithIds.put(R.id.np_view_day, 3);
        sViewsWithIds.put(R.id.np_view_hour, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.np_view_minute, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDateTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the largest index in sViewsWithIds, so the root at slot 0 and every
        // mapped view each get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewDateTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, not the slot numbers: day is slot
        // 3, hour 4, minute 6, month 2, year 1 and viewDot 5, each as put into sViewsWithIds. The
        // 0 means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[6]
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[2]
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[1]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout's tag is cleared, then setRootTag tags it, so the data-binding
        // runtime can later find this binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class sets. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
