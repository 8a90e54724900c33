/*
 * Wires the blood-sugar detail screen's views to the fields of FragmentBloodSugarDetailBinding and
 * drives two nested recommendation-item bindings. The static block builds the tables that
 * mapBindings uses to fill a 54-slot array from the root. Slot 0 is the root FrameLayout, slot 1
 * the insights LinearLayout, slots 2 and 3 the included item bindings, and slots 4 to 53 the views
 * found by id. The private constructor passes those slots to the superclass and keeps the root and
 * both included bindings. Invalidation, pending checks, lifecycle owner and binding execution each
 * act on this object's dirty mask, then forward to both included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding  {

    /**
     * Describes the layouts included inside slot 1, so mapBindings can create their bindings while
     * it walks the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 54 is the length of the bindings array, and every slot index used below and in the
        // constructor must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Two item_insights_recommend layouts sit inside slot 1, and their bindings go to slots 2
        // and 3; the two tag strings come from StringDecoder.
        sIncludes.setIncludes(1, 
            new String[] {
                StringDecoder.decode("", ""), 
                StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend, 
                R.layout.item_insights_recommend});
        // Maps each view id to its slot in the bindings array; these entries cover slots 4 to 53,
        // one per view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_select_tracker, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_select_state, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.ly_summary, 14);
        sViewsWithIds.put(R.id.tv_recent_title, 15);
        sViewsWithIds.put(R.id.tv_recent_value, 16);
        sViewsWithIds.put(R.id.tv_recent_unit, 17);
        sViewsWithIds.put(R.id.tv_ave_3day_title, 18);
        sViewsWithIds.put(R.id.tv_ave_3day_value, 19);
        sViewsWithIds.put(R.id.tv_ave_3day_unit, 20);
        sViewsWithIds.put(R.id.tv_ave_week_title, 21);
        sViewsWithIds.put(R.id.tv_ave_week_value, 22);
        sViewsWithIds.put(R.id.tv_ave_week_unit, 23);
        sViewsWithIds.put(R.id.tv_ave_month_title, 24);
        sViewsWithIds.put(R.id.tv_ave_month_value, 25);
        sViewsWithIds.put(R.id.tv_ave_month_unit, 26);
        sViewsWithIds.put(R.id.tv_ave_year_title, 27);
        sViewsWithIds.put(R.id.tv_ave_year_value, 28);
        sViewsWithIds.put(R.id.tv_ave_year_unit, 29);
        sViewsWithIds.put(R.id.tv_ave_all_title, 30);
        sViewsWithIds.put(R.id.tv_ave_all_value, 31);
        sViewsWithIds.put(R.id.tv_ave_all_unit, 32);
        sViewsWithIds.put(R.id.ly_chart, 33);
        sViewsWithIds.put(R.id.bar_chart_view, 34);
        sViewsWithIds.put(R.id.ly_history, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.btn_all_history, 37);
        sViewsWithIds.put(R.id.ly_statistics, 38);
        sViewsWithIds.put(R.id.pie_chart_view, 39);
        // The four bs_type entries take consecutive slots 40 to 43, and the constructor passes
        // them to the superclass in that order.
        sViewsWithIds.put(R.id.bs_type_0, 40);
        sViewsWithIds.put(R.id.bs_type_1, 41);
        sViewsWithIds.put(R.id.bs_type_2, 42);
        sViewsWithIds.put(R.id.bs_type_3, 43);
        sViewsWithIds.put(R.id.ly_add_alarm, 44);
        sViewsWithIds.put(R.id.tv_alarm_title, 45);
        sViewsWithIds.put(R.id.tv_alarm_desc, 46);
        sViewsWithIds.put(R.id.ly_guide_mask, 47);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 48);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 49);
        sViewsWithIds.put(R.id.ly_guide_bubble, 50);
        sViewsWithIds.put(R.id.iv_tip, 51);
        sViewsWithIds.put(R.id.tv_tip, 52);
        sViewsWithIds.put(R.id.btn_add_record, 53);
    }
    /**
     * Root FrameLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Binding for the included item in slot 2; every override below also forwards its work to it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
    /**
     * Binding for the included item in slot 3, handled exactly like recommendFirst and always
     * right after it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root once and returns the 54-slot array that the
     * private constructor consumes.
     */
    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no fields are observed, which matches
        // onFieldChange always returning false. The casts follow the superclass parameter order,
        // not slot order; for example, the BarChart at slot 34 comes first and the root's own slot
        // 0 is not passed.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[34]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the tag on the insights container, and below on the root, once mapping has
        // located them.
        this.llInsights.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers each included binding as a child of this one, so it is linked to this parent
        // binding.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included bindings also run
        // once.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 0 under the lock, then invalidates both included bindings. The rebind
     * is requested last, so the pass it schedules also covers the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's mask is non-zero or either included binding has pending work.
     * Only the mask check holds the lock; the child checks run after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to this binding and to both included bindings, so all three observe the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because with zero local fields nothing can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask under the lock, then runs the pending work of each included binding in
     * order. This binding sets no view properties of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendFirst);
        executeBindingsOn(recommendSecond);
    }
}
