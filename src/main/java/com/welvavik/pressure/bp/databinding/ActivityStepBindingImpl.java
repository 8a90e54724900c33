/*
 * Concrete step-screen binding. A static table maps each of 26 view ids to a slot, and mapBindings
 * fills a 27-slot array from the inflated tree, with slot 0 as the root RelativeLayout. The
 * private constructor then hands those slots to the superclass in its parameter order. The layout
 * binds no variables, so the dirty-flag cycle only records that a rebind was requested:
 * invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings clears
 * the bit. mDirtyFlags is read and written under this object's monitor, so hasPendingBindings sees
 * the latest value from any thread.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.healthapp.R;

public class ActivityStepBindingImpl extends ActivityStepBinding {

    /**
     * Stays null because this layout has no included layouts, and mapBindings accepts null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array and must match the casts in the private
        // constructor. For example, R.id.arc_progress goes to slot 7, and bindings[7] is passed as
        // the ArcProgressView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ly_data, 3);
        sViewsWithIds.put(R.id.tv_goal, 4);
        sViewsWithIds.put(R.id.ly_step_goal, 5);
        sViewsWithIds.put(R.id.tv_step_goal, 6);
        sViewsWithIds.put(R.id.arc_progress, 7);
        sViewsWithIds.put(R.id.tv_today_step, 8);
        sViewsWithIds.put(R.id.iv_calories, 9);
        sViewsWithIds.put(R.id.tv_today_calories, 10);
        sViewsWithIds.put(R.id.ly_step_time, 11);
        sViewsWithIds.put(R.id.tv_step_time, 12);
        sViewsWithIds.put(R.id.ly_step_distance, 13);
        sViewsWithIds.put(R.id.tv_step_distance, 14);
        sViewsWithIds.put(R.id.ly_line_chart, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
        sViewsWithIds.put(R.id.btn_select_range, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.tv_max, 19);
        sViewsWithIds.put(R.id.tv_min, 20);
        sViewsWithIds.put(R.id.tv_average, 21);
        sViewsWithIds.put(R.id.bar_chart, 22);
        sViewsWithIds.put(R.id.ly_permission, 23);
        sViewsWithIds.put(R.id.tv_unlock_sth, 24);
        sViewsWithIds.put(R.id.btn_unlock, 25);
        sViewsWithIds.put(R.id.tv_permission_tip, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 27 is root slot 0 plus the 26 id slots 1 to 26 registered above.
     */
    public ActivityStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which is only needed while the tree is mapped. setRootTag then
        // records this binding on root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so plain assignment is enough; there are no other
                // bits to preserve with OR.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame and holds it back while a set
        // lifecycle owner is not at least started.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable changes are tracked and none ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so one pass only clears the flag, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
