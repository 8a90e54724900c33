/*
 * Concrete binding for the weight and BMI result layout. It maps the inflated tree into a 55-slot
 * array, hands the view slots to the base constructor, and keeps the root frame plus two nested
 * bindings for an included recommendation item. Two static tables fix which slot each view and
 * include lands in, and the constructor reads exactly those slot numbers. The binding has no
 * variables or observable fields, so its remaining work is forwarding invalidation, pending
 * checks, the lifecycle owner and execution to the two nested bindings. dirtyFlags records whether
 * a bind is pending and is only touched while synchronized on the instance.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding {

    /**
     * Include table used by mapBindings to locate include tags and create their nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size of 55 covers slot 0 (root frame), slot 1 (include host), slots 2 and 3 (nested
        // bindings) and slots 4 to 54 (views with ids), so it must grow whenever a slot is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // Slot 1 hosts two includes of item_insights_recommend, and their bindings go into slots 2
        // and 3. The first array gives the tags matched while walking the tree, in the same order
        // as the slots.
        sIncludes.setIncludes(1,
                new String[]{StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")},
                new int[]{2, 3},
                new int[]{R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        // Maps each view id to its slot. The private constructor reads the same numbers, so any
        // renumbering must change both places: R.id.advice_container maps to 33, and
        // adviceContainer is taken from bindings[33].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.ly_weight, 12);
        sViewsWithIds.put(R.id.tv_weight, 13);
        sViewsWithIds.put(R.id.tv_weight_unit, 14);
        sViewsWithIds.put(R.id.ly_height, 15);
        sViewsWithIds.put(R.id.tv_height, 16);
        sViewsWithIds.put(R.id.tv_height_unit, 17);
        sViewsWithIds.put(R.id.ly_bmi, 18);
        sViewsWithIds.put(R.id.tv_bmi, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.flow_layout, 21);
        sViewsWithIds.put(R.id.ly_result, 22);
        sViewsWithIds.put(R.id.tv_level, 23);
        sViewsWithIds.put(R.id.iv_info, 24);
        sViewsWithIds.put(R.id.tv_range, 25);
        sViewsWithIds.put(R.id.bmi_bar, 26);
        sViewsWithIds.put(R.id.ly_advice, 27);
        sViewsWithIds.put(R.id.iv_advice, 28);
        sViewsWithIds.put(R.id.btn_collage, 29);
        sViewsWithIds.put(R.id.iv_collage, 30);
        sViewsWithIds.put(R.id.tv_result_desc, 31);
        sViewsWithIds.put(R.id.tv_healthy_weight, 32);
        sViewsWithIds.put(R.id.advice_container, 33);
        sViewsWithIds.put(R.id.ly_mask, 34);
        sViewsWithIds.put(R.id.ly_unlock, 35);
        sViewsWithIds.put(R.id.tv_watch_ad, 36);
        sViewsWithIds.put(R.id.ly_unlock_button, 37);
        sViewsWithIds.put(R.id.btn_reward, 38);
        sViewsWithIds.put(R.id.ly_reward_inters, 39);
        sViewsWithIds.put(R.id.inters_loading, 40);
        sViewsWithIds.put(R.id.tv_reward_inters, 41);
        sViewsWithIds.put(R.id.btn_reward_cancel, 42);
        sViewsWithIds.put(R.id.native_view, 43);
        sViewsWithIds.put(R.id.ly_chart, 44);
        sViewsWithIds.put(R.id.tv_trend_weight, 45);
        sViewsWithIds.put(R.id.btn_all_history, 46);
        sViewsWithIds.put(R.id.tv_history_view_more, 47);
        sViewsWithIds.put(R.id.line_chart_view, 48);
        sViewsWithIds.put(R.id.ly_chart_bmi, 49);
        sViewsWithIds.put(R.id.tv_trend_bmi, 50);
        sViewsWithIds.put(R.id.btn_more_bmi, 51);
        sViewsWithIds.put(R.id.tv_view_more_bmi, 52);
        sViewsWithIds.put(R.id.line_chart_view_bmi, 53);
        sViewsWithIds.put(R.id.ly_recommend, 54);
    }

    /**
     * Taken from slot 0. It is kept privately because the base class exposes no field for the
     * layout root.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Binding for the first include (slot 2). The methods below dereference it without a null
     * check, so mapping must have produced it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendItemFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendItemSecond;
    /**
     * Starts as -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1. executeBindings resets it to 0, and 0x1 is the only bit
     * ever set afterwards.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root once, filling a 55-entry array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast reads the slot
        // recorded in sViewsWithIds, in the base constructor's parameter order; slot 1 is the
        // include host declared in sIncludes.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[33]
                , (android.view.View) bindings[4]
                , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[26]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[29]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[38]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
                , (com.nex3z.flowlayout.FlowLayout) bindings[21]
                , (android.widget.ProgressBar) bindings[40]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[24]
                , (com.github.mikephil.charting.charts.LineChart) bindings[48]
                , (com.github.mikephil.charting.charts.LineChart) bindings[53]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[12]
                , (com.vellaria.ad.view.NativeViewMulti) bindings[43]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
        );
        // Slots 0 and 1 are found through binding tags during mapping, and clearing the tags once
        // the views are stored frees them for other uses.
        this.lyRecommendItemContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recommendItemFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Makes this binding the container of the nested one, so rebind requests from the child
        // are routed through this parent.
        setContainedBinding(this.recommendItemFirst);
        this.recommendItemSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendItemSecond);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which also reaches both nested
        // bindings.
        invalidateAll();
    }

    /**
     * The nested bindings are invalidated too, because hasPendingBindings checks them separately.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock covers only dirtyFlags, so the calls on the nested bindings run outside it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        recommendItemFirst.invalidateAll();
        recommendItemSecond.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either nested binding has work pending. It checks its own
     * flags under the lock first, so with dirtyFlags at 0 and only the second item pending, the
     * result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recommendItemFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendItemSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both nested bindings so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendItemFirst.setLifecycleOwner(lifecycleOwner);
        recommendItemSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags first and then runs pending work on each nested binding in order. This
     * binding sets no values on its own views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(recommendItemFirst);
        executeBindingsOn(recommendItemSecond);
    }
}
