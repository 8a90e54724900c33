/*
 * Concrete binding for the blood-sugar analytics layout. A static table gives each view a slot in
 * a 41-entry array. mapBindings fills that array from the inflated tree, and the constructor hands
 * each slot, cast to its type, to the parent's constructor in parameter order. Slot 1 becomes the
 * parent's lyRecommendItemContainer, which holds two included item layouts whose own bindings sit
 * in slots 2 and 3. With no variables or observed fields, a rebind only clears one dirty flag and
 * runs whatever the two nested bindings have pending.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class FragmentBloodSugarAnalyticsBindingImpl extends FragmentBloodSugarAnalyticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 slots: root at 0, include host at 1, nested bindings at 2 and 3, and the 37 views
        // found by ID at 4 through 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Both includes use the same item layout; the tag strings in the first array tell the
        // runtime which copy goes to slot 2 and which to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("",""), StringDecoder.decode("","")}, 
            new int[] {2,3}, 
            new int[] {R.layout.item_insights_recommend,R.layout.item_insights_recommend});
        // Only views with these IDs are looked up by ID; slots 0 through 3 are reached through
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.btn_reminder, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ly_line_chart, 8);
        sViewsWithIds.put(R.id.tv_trends, 9);
        sViewsWithIds.put(R.id.tv_bs_unit, 10);
        sViewsWithIds.put(R.id.tv_bs_unit_value, 11);
        sViewsWithIds.put(R.id.btn_select_state, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.line_chart_view_bs, 14);
        sViewsWithIds.put(R.id.ly_no_data_bs, 15);
        sViewsWithIds.put(R.id.iv_no_data_bs, 16);
        sViewsWithIds.put(R.id.tv_no_data_bs, 17);
        sViewsWithIds.put(R.id.ad_container, 18);
        sViewsWithIds.put(R.id.native_view, 19);
        sViewsWithIds.put(R.id.ly_statistics, 20);
        sViewsWithIds.put(R.id.pie_chart_view, 21);
        sViewsWithIds.put(R.id.bs_type_0, 22);
        sViewsWithIds.put(R.id.bs_type_1, 23);
        sViewsWithIds.put(R.id.bs_type_2, 24);
        sViewsWithIds.put(R.id.bs_type_3, 25);
        sViewsWithIds.put(R.id.ly_history, 26);
        sViewsWithIds.put(R.id.tv_history, 27);
        sViewsWithIds.put(R.id.btn_all_history, 28);
        sViewsWithIds.put(R.id.tv_history_view_more, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
        sViewsWithIds.put(R.id.ly_recommend, 31);
        sViewsWithIds.put(R.id.ly_add_alarm, 32);
        sViewsWithIds.put(R.id.tv_alarm_title, 33);
        sViewsWithIds.put(R.id.tv_alarm_desc, 34);
        sViewsWithIds.put(R.id.ly_guide_mask, 35);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 36);
        sViewsWithIds.put(R.id.ly_guide_bubble, 37);
        sViewsWithIds.put(R.id.iv_tip, 38);
        sViewsWithIds.put(R.id.tv_tip, 39);
        sViewsWithIds.put(R.id.btn_add_record, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Both nested bindings are used without null checks in every method below, so the layout has
     * to contain both includes.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    public FragmentBloodSugarAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 41 must agree with the IncludedLayouts capacity and with the last slot, 40, in
        // the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is checked only by the cast types, not by meaning. For example, slot 1 goes in the
        // 22nd position, lyRecommendItemContainer, which is why the tag reset below uses that
        // field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[19]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            );
        // The include host was found by tag, so that tag is cleared after mapping; the root's tag
        // is cleared next for the same reason.
        this.lyRecommendItemContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Makes this binding the container of the nested binding, so its rebind requests go
        // through this one; the same is done for the second.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // The field initializer has already set every flag bit by the time this runs, and this
        // call narrows the flags to bit 1 while scheduling the first pass.
        invalidateAll();
    }

    /**
     * Invalidates the nested bindings too, so a full rebind reaches the included items.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flag under the lock, then each nested binding in turn; any one pending is
     * enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any ID is accepted and nothing is kept, so setting a variable changes nothing that is shown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nested bindings get the same owner, keeping their observers tied to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, since nothing is observed; the parent was built with a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the nested work, so an invalidateAll made during the nested pass sets the
        // flag again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own, so executing means running the pending bindings of each
        // included item.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
