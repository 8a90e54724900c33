/*
 * Binds the measure-result screen layout. A static table maps each view id to a fixed slot in an
 * 87-entry array, and a second table places two copies of item_insights_recommend inside the
 * container at slot 1. The public constructor has mapBindings fill that array from the inflated
 * root, then passes the slots to the parent class's fields. The binding has no expressions of its
 * own, so its dirty flag only gates work that is passed down to the two included bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes, and every read or write of the flag takes the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding {

    /**
     * Describes the layouts pulled in through include tags. The argument 87 is the size of the
     * slot array and matches the count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id to its slot in the bindings array for views located by id. Slots 4 to 86 are
     * assigned here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        // Inside the view at slot 1, two included layouts go into slots 2 and 3, and both are
        // inflated from item_insights_recommend. The tag strings come from StringDecoder. The
        // three arrays are parallel, so the i-th tag, the i-th slot and the i-th layout belong
        // together.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are already taken by the root, the container and the two includes, so
        // id-mapped views start at 4. For example, bg_view lands in bindings[4].
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.status_progress_bar, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_heart_status_value, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_heart_status_value_unit, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_heart_status_title, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_heart_status_title, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_heart_status_intro, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_heart_status_desc, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_measure_time, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_hrv, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hrv_flow, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_pulse_value, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_pulse_value, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_pulse_title, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_hrv_value, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_hrv_value, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_hrv_title, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_stress_value, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_stress_value, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_stress_title, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_energy_value, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_energy_value, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_energy_title, 33);
        // Slots 34 to 53 hold the ids ending in _condition, and slots 54 to 69 hold the matching
        // ids ending in _hrv in the same order, offset by 20; for example, tv_value_condition is
        // 38 and tv_value_hrv is 58. Only the _condition set has the reward-interstitial views at
        // 50 to 53.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_advice_condition, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tab_layout_condition, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_header_condition, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_value_condition, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_value_condition, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_unit_condition, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_level_condition, 40);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_range_condition, 41);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_collage_condition, 42);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_desc_condition, 43);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container_condition, 44);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask_condition, 45);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_condition, 46);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad_condition, 47);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button_condition, 48);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_condition, 49);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_reward_inters_condition, 50);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.inters_loading_condition, 51);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_reward_inters_condition, 52);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_cancel_condition, 53);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_advice_hrv, 54);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tab_layout_hrv, 55);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_header_hrv, 56);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_value_hrv, 57);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_value_hrv, 58);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_unit_hrv, 59);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_level_hrv, 60);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_range_hrv, 61);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_collage_hrv, 62);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_desc_hrv, 63);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container_hrv, 64);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask_hrv, 65);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_hrv, 66);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad_hrv, 67);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button_hrv, 68);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_hrv, 69);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title_faqs, 70);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.faq_recycler_view, 71);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 72);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.mood_tracker_view, 73);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_health_tip, 74);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip_bg, 75);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip_cover, 76);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip_title, 77);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip, 78);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_behind, 79);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_behind_link, 80);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_recommend, 81);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_add_alarm, 82);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_title, 83);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_desc, 84);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title_recipe, 85);
        // The highest slot is 86, so every index from 0 to 86 is used with no gap. A new id needs
        // slot 87, and the count 87 must then grow in both places it appears.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view_recipe, 86);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the first included item_insights_recommend copy, taken from slot 2.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    /**
     * Binding of the second included copy, taken from slot 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView11;

    /**
     * Starts as -1L, with all bits set. invalidateAll resets it to 0x1L, and executeBindings
     * clears it to 0. Any non-zero value means this binding has work pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when the root view is already inflated. mapBindings walks the root and fills an 87-slot
     * array using the include table and the id table, and the private constructor then picks views
     * out of that array.
     */
    public ActivityMeasureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index used here must agree with the tables above. A mismatched index would hand
     * the wrong view to a field or fail its cast with ClassCastException.
     */
    private ActivityMeasureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle. The views follow the parent constructor's parameter order, not slot order;
        // for example, bindings[44], the advice_container_condition view, comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[64]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[62]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[21]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.RelativeLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[57]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[73]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[12]
            , (com.welvavik.pressure.bp.widget.TabLayoutView) bindings[35]
            , (com.welvavik.pressure.bp.widget.TabLayoutView) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[84]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[83]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[80]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[63]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[61]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[78]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[77]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[70]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[85]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[58]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[67]
            );
        // This container hosts the two includes. Its tag is cleared, as the root's tag is below,
        // after mapBindings has used the layout to locate the view.
        this.lyRecommendItemContainer.setTag(null);
        // Slot 0 is the root FrameLayout, and it is kept in this class rather than in the parent.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links the include to this binding as its containing binding, so a rebind the include
        // requests is routed through this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be retrieved from the view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Must run after both include fields are set. invalidateAll calls methods on mboundView1
        // and mboundView11, so an earlier call would hit null fields.
        invalidateAll();
    }

    /**
     * Marks this binding stale under the lock, invalidates both includes, and then schedules a
     * rebind through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is non-zero or if either include has work pending. For
     * example, with mDirtyFlags at 0 and only the second include dirty, the first two checks fall
     * through and the third returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this flag read is locked; the include checks below run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable field is kept in this class. The value is ignored, and true is returned for
     * every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to both includes, so they observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: with zero observed fields passed to the parent constructor, there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first, then asks each include to run whatever it has pending. This binding
     * has no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
}
