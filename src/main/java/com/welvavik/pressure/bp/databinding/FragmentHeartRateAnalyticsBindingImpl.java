/*
 * Concrete binding for the heart rate analytics layout. Two static tables tell
 * ViewDataBinding.mapBindings which slot of a 58-entry array receives each view, and the private
 * constructor casts those slots into the superclass's view fields. Slot 1, the recommendation
 * container, holds two included item_insights_recommend layouts; their bindings land in slots 2
 * and 3 and are registered as children. The layout has no variables or observed fields, so each
 * rebinding method only sets or clears mDirtyFlags under synchronized(this) and forwards the same
 * call to both child bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentHeartRateAnalyticsBindingImpl extends FragmentHeartRateAnalyticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 slots cover indices 0 to 57, where 57 (btn_add_record) is the largest used; the
        // public constructor passes the same 58 to mapBindings, so adding a view means raising
        // both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The three arrays are read by position: entry 0 pairs the first tag with slot 2 and
        // item_insights_recommend, and entry 1 pairs the second tag with slot 3. The tags come
        // from StringDecoder.decode.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        // Maps a view id to its slot. Slots 0 to 3 are absent: 0 is the root, 1 is the
        // recommendation container, and 2 and 3 are the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: btn_back goes to slot 4, which the private constructor casts to ImageView and
        // passes as btnBack; changing a number here without the matching bindings index there
        // binds the wrong view or throws ClassCastException.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reminder, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_type, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_detail, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_pick_date, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_date_range, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_index, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_pulse, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_stress, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_hrv, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_energy, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_chart, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_dth_trends, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_max, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_max, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_min, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_min, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_average, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_average, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.line_chart_view, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_no_data, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_no_data, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_no_data, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_history, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_history, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_all_history, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_history_view_more, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ad_container, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_statistics, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_dth_distribution, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.pie_chart_view, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hr_type_0, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_hr_type_0, 40);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_hr_type_0, 41);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hr_type_1, 42);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_hr_type_1, 43);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_hr_type_1, 44);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hr_type_2, 45);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_hr_type_2, 46);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_hr_type_2, 47);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_recommend, 48);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_add_alarm, 49);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_title, 50);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_desc, 51);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_guide_mask, 52);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_alarm_bubble, 53);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_guide_bubble, 54);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip, 55);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip, 56);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_add_record, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * First included recommendation binding, from slot 2; mboundView11 is the second, from slot 3.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView11;

    public FragmentHeartRateAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 58-slot array from both tables, and
        // the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so bindings[34]
        // (ad_container) comes first for adContainer and bindings[5] (tv_title) comes last for
        // tvTitle; each index must equal the slot of that view's id.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[55]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.view.View) bindings[52]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[35]
            , (com.github.mikephil.charting.charts.PieChart) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[56]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            );
        this.lyRecommendItemContainer.setTag(null);
        // Casting slot 0 requires the layout's root element to be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView01 = (ItemInsightsRecommendBinding) bindings[2];
        // Makes this binding the parent of the included one, so the child's bindings run through
        // executeBindingsOn below.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // Runs last because invalidateAll dereferences both child bindings, which are only
        // assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets. It is written under the same lock that
                // hasPendingBindings and executeBindings take, and requestRebind then schedules
                // executeBindings rather than running it here.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child; the method returns
            // false only when all three are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the method returns true for
        // any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings after the base class records it, so all three
        // share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the child work means an invalidateAll during execution
            // sets them again and is not lost; there are no expressions of its own, so the work is
            // only the two children's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
