/*
 * Binds the billing screen layout, whose root is a FrameLayout, to typed view fields. The public
 * constructor asks the data binding library to walk the inflated tree once and collect views into
 * a 23-slot array. The private constructor then hands those slots to the parent class in the order
 * its constructor expects. The layout has no variables or observable fields, so the dirty-flag
 * cycle only schedules one empty binding pass and then reports nothing pending.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ly_step_one, 2);
        sViewsWithIds.put(R.id.ly_step_two, 3);
        sViewsWithIds.put(R.id.ly_step_three, 4);
        sViewsWithIds.put(R.id.ly_plan_week, 5);
        sViewsWithIds.put(R.id.iv_check_week, 6);
        sViewsWithIds.put(R.id.tv_price_week, 7);
        sViewsWithIds.put(R.id.ly_plan_month, 8);
        sViewsWithIds.put(R.id.iv_check_month, 9);
        sViewsWithIds.put(R.id.tv_price_month, 10);
        sViewsWithIds.put(R.id.ly_plan_year, 11);
        sViewsWithIds.put(R.id.iv_check_year, 12);
        sViewsWithIds.put(R.id.tv_price_year, 13);
        sViewsWithIds.put(R.id.ly_plan_lifetime, 14);
        sViewsWithIds.put(R.id.iv_check_lifetime, 15);
        sViewsWithIds.put(R.id.tv_price_lifetime, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
        sViewsWithIds.put(R.id.tv_continue, 18);
        sViewsWithIds.put(R.id.iv_continue_arrow, 19);
        sViewsWithIds.put(R.id.ly_policy, 20);
        sViewsWithIds.put(R.id.tv_terms, 21);
        sViewsWithIds.put(R.id.tv_privacy, 22);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the single flag this layout uses.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order. For example, slot
        // 17, filled from R.id.btn_continue, is passed as the eighth view and cast to FrameLayout,
        // so a layout whose view type differs fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then marks the binding dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}
