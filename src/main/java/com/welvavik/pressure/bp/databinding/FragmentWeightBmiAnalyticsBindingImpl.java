/*
 * Defines how the 67 binding slots of the weight and BMI analytics layout map to views, builds the
 * view references once, and keeps two nested recommendation-row bindings in step with this one.
 * The static block records one include entry and 63 id-to-slot pairs. The public constructor
 * passes these to mapBindings, which fills an Object array from the root tree; the private
 * constructor then casts each slot into the parent class's fields. There are no bound expressions,
 * so the only state is mDirtyFlags, guarded by synchronizing on this. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reach the two nested bindings, so
 * the rows refresh together with this binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class FragmentWeightBmiAnalyticsBindingImpl extends FragmentWeightBmiAnalyticsBinding {

    /**
     * Sized 67 to match the slot count passed to mapBindings, one position per slot index from 0
     * to 66.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // Slot 1, the view that becomes lyRecommendItemContainer, holds two
        // item_insights_recommend includes whose bindings land in slots 2 and 3. The three
        // parallel arrays must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("",""),StringDecoder.decode("","")},
            new int[] {2,
                3},
            new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        // Maps each view id to its slot. Slots 4 to 66 are assigned here, leaving 0 to 3 for the
        // root, the include container and the two nested bindings. For example, R.id.ad_container
        // maps to 27, which the private constructor reads as adContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.btn_reminder, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ly_type, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.btn_pick_date, 10);
        sViewsWithIds.put(R.id.tv_date_range, 11);
        sViewsWithIds.put(R.id.ly_chart_weight, 12);
        sViewsWithIds.put(R.id.tv_weight, 13);
        sViewsWithIds.put(R.id.tv_weight_trends, 14);
        sViewsWithIds.put(R.id.tv_wb_unit, 15);
        sViewsWithIds.put(R.id.tv_wb_unit_value, 16);
        sViewsWithIds.put(R.id.ly_max_weight, 17);
        sViewsWithIds.put(R.id.tv_max_weight, 18);
        sViewsWithIds.put(R.id.ly_min_weight, 19);
        sViewsWithIds.put(R.id.tv_min_weight, 20);
        sViewsWithIds.put(R.id.ly_average_weight, 21);
        sViewsWithIds.put(R.id.tv_average_weight, 22);
        sViewsWithIds.put(R.id.line_chart_view_weight, 23);
        sViewsWithIds.put(R.id.ly_no_data_weight, 24);
        sViewsWithIds.put(R.id.iv_no_data_weight, 25);
        sViewsWithIds.put(R.id.tv_no_data_weight, 26);
        sViewsWithIds.put(R.id.ad_container, 27);
        sViewsWithIds.put(R.id.native_view, 28);
        sViewsWithIds.put(R.id.ly_chart_bmi, 29);
        sViewsWithIds.put(R.id.tv_bmi, 30);
        sViewsWithIds.put(R.id.tv_bmi_trends, 31);
        sViewsWithIds.put(R.id.ly_max_bmi, 32);
        sViewsWithIds.put(R.id.tv_max_bmi, 33);
        sViewsWithIds.put(R.id.ly_min_bmi, 34);
        sViewsWithIds.put(R.id.tv_min_bmi, 35);
        sViewsWithIds.put(R.id.ly_average_bmi, 36);
        sViewsWithIds.put(R.id.tv_average_bmi, 37);
        sViewsWithIds.put(R.id.line_chart_view_bmi, 38);
        sViewsWithIds.put(R.id.ly_no_data_bmi, 39);
        sViewsWithIds.put(R.id.iv_no_data_bmi, 40);
        sViewsWithIds.put(R.id.tv_no_data_bmi, 41);
        sViewsWithIds.put(R.id.ly_statistics, 42);
        sViewsWithIds.put(R.id.pie_chart_view, 43);
        sViewsWithIds.put(R.id.bmi_type_0, 44);
        sViewsWithIds.put(R.id.bmi_type_1, 45);
        sViewsWithIds.put(R.id.bmi_type_2, 46);
        sViewsWithIds.put(R.id.bmi_type_3, 47);
        sViewsWithIds.put(R.id.bmi_type_4, 48);
        sViewsWithIds.put(R.id.bmi_type_5, 49);
        sViewsWithIds.put(R.id.bmi_type_6, 50);
        sViewsWithIds.put(R.id.bmi_type_7, 51);
        sViewsWithIds.put(R.id.ly_history, 52);
        sViewsWithIds.put(R.id.tv_history, 53);
        sViewsWithIds.put(R.id.btn_all_history, 54);
        sViewsWithIds.put(R.id.tv_history_view_more, 55);
        sViewsWithIds.put(R.id.recycler_view, 56);
        sViewsWithIds.put(R.id.ly_recommend, 57);
        sViewsWithIds.put(R.id.ly_add_alarm, 58);
        sViewsWithIds.put(R.id.tv_alarm_title, 59);
        sViewsWithIds.put(R.id.tv_alarm_desc, 60);
        sViewsWithIds.put(R.id.ly_guide_mask, 61);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 62);
        sViewsWithIds.put(R.id.ly_guide_bubble, 63);
        sViewsWithIds.put(R.id.iv_tip, 64);
        sViewsWithIds.put(R.id.tv_tip, 65);
        sViewsWithIds.put(R.id.btn_add_record, 66);
    }
    /**
     * Slot 0, the outer FrameLayout of the tree; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Nested binding for the first included recommendation row, from slot 2; recommendItemSecond
     * comes from slot 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendItemFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendItemSecond;


    /**
     * mapBindings fills a 67-entry array using sIncludes and sViewsWithIds. Each filled slot holds
     * a view, or a nested binding for an include.
     */
    public FragmentWeightBmiAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The order of casts in the super call must match the parent's
     * parameter order, and each index must match sViewsWithIds. For example, the first argument is
     * bindings[27] for adContainer, and lyRecommendItemContainer gets bindings[1].
     */
    private FragmentWeightBmiAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[64]
            , (com.github.mikephil.charting.charts.LineChart) bindings[38]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.view.View) bindings[61]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[65]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            );
        // Setting the tag to null once the reference is captured leaves this view, and the root
        // below, with no tag for app code to read.
        this.lyRecommendItemContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendItemFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // setContainedBinding links the nested binding to this one, so a rebind it requests is
        // scheduled through this binding.
        setContainedBinding(this.recommendItemFirst);
        this.recommendItemSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendItemSecond);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings, which in turn runs the
        // nested rows.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, invalidates both nested rows, then requestRebind schedules
     * executeBindings. The bit is written under the lock because executeBindings clears it under
     * the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendItemFirst.invalidateAll();
        recommendItemSecond.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's own dirty flag is set or either nested row still has
     * pending work. The lock covers only the read of mDirtyFlags; the nested checks run outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner down so the two nested rows observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendItemFirst.setLifecycleOwner(lifecycleOwner);
        recommendItemSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the local field count is 0), so a field change never
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags first, under the lock, so an invalidateAll arriving during execution
     * sets the bit again and schedules another pass. There are no expressions of its own, so the
     * work is running the nested rows' pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendItemFirst);
        executeBindingsOn(recommendItemSecond);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1, the only bit used here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
