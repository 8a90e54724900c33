/*
 * Turns an inflated result-screen view tree into a typed binding object. The static tables tell
 * mapBindings where each view goes in a 46-slot array. Slot 0 is the root FrameLayout, slot 1 is a
 * LinearLayout holding two included item_insights_recommend layouts in slots 2 and 3, and slots 4
 * to 45 are views found by id. The private constructor casts 43 slots into the superclass's fields
 * and keeps the root and the two included bindings itself. The binding has no variables, so a
 * rebind only clears its dirty flag and flushes the two included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Built from a view that is already inflated; the public constructor is the entry point and
 * expects the root of the matching layout.
 */
public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding  {

    /**
     * Include table: for a parent slot, it lists the tags, target slots and layout resources of
     * the layouts included under it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot mapBindings stores that view in; for example, R.id.bp_bar maps to
     * 24, which the constructor later casts to BloodPressureBarView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 46 to match the slot count passed to mapBindings; every index used in these tables
        // is below 46.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // Slot 1 hosts two includes of layout item_insights_recommend, stored in slots 2 and 3.
        // The first array holds the names mapBindings compares against the included views' tags,
        // here built by StringDecoder.decode.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                        com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        // Slots 4 to 45 follow, one per id; SparseIntArray.put replaces an existing key, so an id
        // listed twice keeps only its last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_systolic, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_systolic, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_diastolic, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_diastolic, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_pulse, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_pulse, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_time, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.flow_layout, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_result, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_level, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_info, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_range, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bp_bar, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_advice, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_advice, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_collage, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_collage, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_result_desc, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_reward_inters, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.inters_loading, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_reward_inters, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_cancel, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 40);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_recommend, 41);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_chart, 42);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_all_history, 43);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_history_view_more, 44);
        // The last id slot is 45, the highest index a 46-slot array allows.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bar_chart_view, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the first included recommend item, taken from slot 2 and registered as a child in
     * the constructor.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    /**
     * Binding of the second included recommend item, taken from slot 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * Maps the view tree once into a fresh Object[46] and passes that array to the private
     * constructor.
     */
    public ActivityBloodPressureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; if a view's class differs from the one named in a cast
     * below, construction fails with ClassCastException.
     */
    private ActivityBloodPressureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, the first is slot 30 and the second is slot 45. The 0 is the count of observed
        // local fields, which is why onFieldChange never has one to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (com.github.mikephil.charting.charts.BarChart) bindings[45]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodPressureBarView) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            );
        // Slots 1 and 0 were located through binding tags rather than ids; clearing them leaves
        // those views' tags null after mapping.
        this.lyRecommendItemContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Makes the included binding a child of this one, so rebinding and the lifecycle owner
        // reach it.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding as the root's tag, which is how DataBindingUtil finds an existing
        // binding for that view.
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings over this
        // binding and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones; this sets it to bit 0, the only bit the class uses. The
        // write happens under the instance lock that hasPendingBindings and executeBindings also
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated too, so one call refreshes the whole tree.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has work. The local flag is checked
     * under the lock; the includes are checked after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base owner is set first, then the same owner is passed to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can change, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag before the includes run. An invalidateAll arriving during the include
        // work then sets the flag again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same pass, because this binding has no
        // bindings of its own.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
