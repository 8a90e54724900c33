/*
 * Concrete binding for view_day_item. mapBindings fills an eight-slot array from the root, and the
 * private constructor hands the slots to the superclass fields, with the root container at slot 0.
 * One variable, the day item, can be set through setItem or setVariable. Binding state lives in
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ViewDayItemBindingImpl extends ViewDayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven mapped child views take slots 1 to 7 in this order; the root takes slot 0,
        // which is why mapBindings is asked for 8.
        sViewsWithIds.put(R.id.tv_day_normal, 1);
        sViewsWithIds.put(R.id.tv_day_done, 2);
        sViewsWithIds.put(R.id.tv_day_selected, 3);
        sViewsWithIds.put(R.id.tv_day_in_week, 4);
        sViewsWithIds.put(R.id.tv_day_in_week_selected, 5);
        sViewsWithIds.put(R.id.view_dot, 6);
        sViewsWithIds.put(R.id.view_dot_selected, 7);
    }

    public ViewDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: container is slot 0, dayDone 2,
        // dayInWeek 4, dayInWeekSelected 5, dayNormal 1, daySelected 3, dotView 6 and
        // dotViewSelected 7. Swapping two slots would put a view in the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        // The root is the container here, so its tag is cleared before setRootTag tags it for the
        // runtime.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1; any nonzero value reads as pending in
            // hasPendingBindings.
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
          // Variable id 5 is the only one accepted: it is cast to DayItem and passed to setItem.
          // Any other id returns false, telling the caller the variable was not set here.
          if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.ui.today.WeekAdapter.DayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.ui.today.WeekAdapter.DayItem Item) {
        // Only stores the item in mItem, where getItem reads it.
        this.mItem = Item;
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
