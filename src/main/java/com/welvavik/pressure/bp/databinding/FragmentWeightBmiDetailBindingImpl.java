/*
 * Concrete binding for the weight and BMI detail layout. The static tables map each view id to a
 * slot in an array of 56. mapBindings walks the view tree once to fill that array, and the private
 * constructor passes slots to the parent's fields by index. It also owns two nested
 * item_insights_recommend bindings under lyRecommend and forwards invalidation, pending-binding
 * checks, lifecycle owner and execution to them. No variables or observable fields are declared,
 * so a binding pass only clears the dirty flag and runs the two nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding  {

    /**
     * Built with 56 slots: the root at 0, lyRecommend at 1, the two includes at 2 and 3, and views
     * with ids at 4 through 55.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The includes sit under the view in slot 1 (lyRecommend), take slots 2 and 3, and both
        // use the item_insights_recommend layout.
        sIncludes.setIncludes(1,
            new String[]{(StringDecoder.decode("", "")), (StringDecoder.decode("", ""))},
            new int[]{2, 3},
            new int[]{R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        // Maps each view id to its slot. Slots 4 through 55 are contiguous, so adding a view with
        // an id needs a new slot and a larger count both here and in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_select_tracker, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.ly_chart_weight, 14);
        sViewsWithIds.put(R.id.tv_weight, 15);
        sViewsWithIds.put(R.id.tv_unit_weight, 16);
        sViewsWithIds.put(R.id.ly_max_weight, 17);
        sViewsWithIds.put(R.id.tv_max_weight, 18);
        sViewsWithIds.put(R.id.ly_min_weight, 19);
        sViewsWithIds.put(R.id.tv_min_weight, 20);
        sViewsWithIds.put(R.id.ly_average_weight, 21);
        sViewsWithIds.put(R.id.tv_average_weight, 22);
        sViewsWithIds.put(R.id.bar_chart_view_weight, 23);
        sViewsWithIds.put(R.id.ly_chart_bmi, 24);
        sViewsWithIds.put(R.id.tv_bmi, 25);
        sViewsWithIds.put(R.id.ly_max_bmi, 26);
        sViewsWithIds.put(R.id.tv_max_bmi, 27);
        sViewsWithIds.put(R.id.ly_min_bmi, 28);
        sViewsWithIds.put(R.id.tv_min_bmi, 29);
        sViewsWithIds.put(R.id.ly_average_bmi, 30);
        sViewsWithIds.put(R.id.tv_average_bmi, 31);
        sViewsWithIds.put(R.id.bar_chart_view_bmi, 32);
        sViewsWithIds.put(R.id.ly_history, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.btn_all_history, 35);
        sViewsWithIds.put(R.id.ly_statistics, 36);
        sViewsWithIds.put(R.id.pie_chart_view, 37);
        sViewsWithIds.put(R.id.bmi_type_0, 38);
        sViewsWithIds.put(R.id.bmi_type_1, 39);
        sViewsWithIds.put(R.id.bmi_type_2, 40);
        sViewsWithIds.put(R.id.bmi_type_3, 41);
        sViewsWithIds.put(R.id.bmi_type_4, 42);
        sViewsWithIds.put(R.id.bmi_type_5, 43);
        sViewsWithIds.put(R.id.bmi_type_6, 44);
        sViewsWithIds.put(R.id.bmi_type_7, 45);
        sViewsWithIds.put(R.id.ly_add_alarm, 46);
        sViewsWithIds.put(R.id.tv_alarm_title, 47);
        sViewsWithIds.put(R.id.tv_alarm_desc, 48);
        sViewsWithIds.put(R.id.ly_guide_mask, 49);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 50);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 51);
        sViewsWithIds.put(R.id.ly_guide_bubble, 52);
        sViewsWithIds.put(R.id.iv_tip, 53);
        sViewsWithIds.put(R.id.tv_tip, 54);
        sViewsWithIds.put(R.id.btn_add_record, 55);
    }
    /**
     * Slot 0, the FrameLayout at the root of the layout; kept for tag clearing and not exposed as
     * a public field.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // the two included item_insights_recommend layouts inside lyRecommend
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * mapBindings fills an array of 56 entries using sIncludes and sViewsWithIds; that count must
     * match the table sizes, or slots are missed or out of range.
     */
    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not slot order. For example, slot 32
     * becomes barChartViewBmi and slot 23 becomes barChartViewWeight, so a wrong index gives a
     * ClassCastException or the wrong view. The 0 passed to the parent means no observable fields
     * are tracked.
     */
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            );
        // lyRecommend has no entry in sViewsWithIds, so mapBindings finds it through its tag
        // rather than an id; clearing the tag afterwards leaves it free for other use, and the
        // same is done for the root.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included bindings come from slots 2 and 3; setContainedBinding registers this
        // binding as their container, so their rebind requests route through it.
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding as the root's tag so it can be found again from the root view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit this binding uses, invalidates both included bindings, then
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read and
        // write under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flag is set or if either included binding still has
     * pending work; the included bindings are checked outside the lock.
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
     * No layout variables exist here, so the id and value are ignored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included bindings observe lifecycle-aware data under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first, so a change that arrives during the pass marks the binding dirty
     * again; then runs any pending work in each included binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
