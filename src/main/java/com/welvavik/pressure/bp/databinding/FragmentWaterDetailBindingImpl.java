/*
 * Binds the water detail layout and owns two bindings for included recommendation items. Static
 * tables tell mapBindings where each view goes in a 36-slot array: slot 0 is the root FrameLayout,
 * slot 1 the container of the includes, slots 2 and 3 the included bindings, and slots 4 to 35 the
 * views with ids. The constructor passes those views to the superclass and registers both child
 * bindings. Each lifecycle method handles the single dirty flag and forwards to both children. No
 * variables or observable fields are bound.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 36 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Within the view at slot 1, two includes, both of layout item_insights_recommend, are
        // bound into slots 2 and 3. The string array gives one entry for each include.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots continue from 4 because slots 0 to 3 are taken by the root, the include container
        // and the two includes. Slot 35 is the last of the 36.
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_reminder, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.ly_chart, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.ly_details, 14);
        sViewsWithIds.put(R.id.ly_max, 15);
        sViewsWithIds.put(R.id.tv_max, 16);
        sViewsWithIds.put(R.id.tv_max_unit, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.ly_average, 19);
        sViewsWithIds.put(R.id.tv_aver_title, 20);
        sViewsWithIds.put(R.id.tv_average, 21);
        sViewsWithIds.put(R.id.tv_average_unit, 22);
        sViewsWithIds.put(R.id.bar_chart_view, 23);
        sViewsWithIds.put(R.id.ly_history, 24);
        sViewsWithIds.put(R.id.tv_history, 25);
        sViewsWithIds.put(R.id.btn_all_history, 26);
        sViewsWithIds.put(R.id.tv_history_view_more, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.ly_add_alarm, 29);
        sViewsWithIds.put(R.id.tv_alarm_title, 30);
        sViewsWithIds.put(R.id.tv_alarm_desc, 31);
        sViewsWithIds.put(R.id.ly_guide_mask, 32);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 33);
        sViewsWithIds.put(R.id.btn_add_record, 34);
        sViewsWithIds.put(R.id.lottie_loading, 35);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding firstRecommendBinding;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding secondRecommendBinding;

    public FragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass's declared parameter order, so slots are passed out of
        // numeric order. For example, slot 23 (bar_chart_view) comes first, and slot 1, the
        // include container, fills the lyRecommend parameter.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // The superclass constructor has already stored the container, so its tag can be cleared
        // here, as the root's is next.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included binding comes from the array already built for its include. It is
        // registered with setContainedBinding so it is tied to this parent.
        this.firstRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.firstRecommendBinding);
        this.secondRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.secondRecommendBinding);
        setRootTag(root);
        // This must run after both child fields are assigned, because invalidateAll dereferences
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marking the children dirty too means one rebind of the parent refreshes the included
        // items as well.
        firstRecommendBinding.invalidateAll();
        secondRecommendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either included binding still has work, even if its
        // own flag is clear.
        if (firstRecommendBinding.hasPendingBindings()) {
            return true;
        }
        if (secondRecommendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the included bindings the same lifecycle as the parent.
        firstRecommendBinding.setLifecycleOwner(lifecycleOwner);
        secondRecommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first. Each child then runs its pending bindings in the same
            // pass, so the included items update together with this layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstRecommendBinding);
        executeBindingsOn(secondRecommendBinding);
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor narrows it to 1;
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
