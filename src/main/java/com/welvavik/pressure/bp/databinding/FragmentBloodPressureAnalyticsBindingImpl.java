/*
 * Wires the analytics fragment's inflated view tree to typed view references and to two nested
 * recommendation-item bindings. Two static tables, built once, map views to slots in a 54-entry
 * array. The public constructor has mapBindings fill that array from the root view, and the
 * private constructor hands the slots to the superclass and keeps the root and the two included
 * bindings. The layout has no variables of its own, so dirty tracking comes down to one flag:
 * invalidateAll sets it and executeBindings clears it, both pass the call on to the two nested
 * bindings, and hasPendingBindings checks the flag and then each nested binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentBloodPressureAnalyticsBindingImpl extends FragmentBloodPressureAnalyticsBinding  {

    /**
     * Describes which slots hold included layouts rather than plain views; mapBindings reads it
     * together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, or slot lookups go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The view in slot 1 contains two inclusions of item_insights_recommend, placed in slots 2
        // and 3; the constructor later casts those slots to ItemInsightsRecommendBinding.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        // Maps each view id to its slot, covering slots 4 to 53; slot 0 is the root and slots 1 to
        // 3 come from sIncludes. For example, bar_chart_view goes to slot 23, which the
        // constructor casts to BarChart, so a slot number here and the cast that reads it must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reminder, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_type, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_detail, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_pick_date, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_date_range, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_chart, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mode, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_left, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_mode, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_right, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_systolic, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_systolic, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_diastolic, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_diastolic, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_pulse, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_pulse, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bar_chart_view, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_no_data_bp, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_no_data_bp, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_no_data_bp, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_history, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_history, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_all_history, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_history_view_more, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ad_container, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_statistics, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.pie_chart_view, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_type_0, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_type_1, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_type_2, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_type_3, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_type_4, 40);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_type_5, 41);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_recommend, 42);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_add_alarm, 43);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_title, 44);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_desc, 45);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_btn_gradient, 46);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_guide_mask, 47);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_alarm_bubble, 48);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_guide_bubble, 49);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip, 50);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip, 51);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_add_record, 52);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.guide_finger_bp, 53);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendBinding1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendBinding2;

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty before the first pass;
     * afterwards only bit 0x1 is set, and 0 means nothing is pending. It is read and written only
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 54-slot array, filled according to the two
     * static tables.
     */
    public FragmentBloodPressureAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which matches onFieldChange always
        // returning false. The remaining arguments are views picked by slot and must follow the
        // superclass parameter order exactly, since many share a type and a swapped slot would
        // still compile.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[32]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[53]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[33]
            , (com.github.mikephil.charting.charts.PieChart) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            );
        // Clears the tags on lyType and the root once mapping is done, so later code sees a null
        // tag on these views.
        this.lyType.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendBinding1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.recommendBinding1);
        this.recommendBinding2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendBinding2);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the nested bindings are
        // populated without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, so every access holds
        // the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated as well, so one full invalidate also rebinds both
        // recommendation items.
        recommendBinding1.invalidateAll();
        recommendBinding2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag is read under the lock; the nested bindings are then checked
            // outside it, and either one being pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendBinding1.hasPendingBindings()) {
            return true;
        }
        if (recommendBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both nested bindings follow the fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recommendBinding1.setLifecycleOwner(lifecycleOwner);
        recommendBinding2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested passes run, so an invalidation raised during
            // them marks the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work now, within this pass, instead of waiting for
        // its own scheduled frame.
        executeBindingsOn(recommendBinding1);
        executeBindingsOn(recommendBinding2);
    }
}
