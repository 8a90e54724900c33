/*
 * Maps an inflated blood-sugar result view tree into the typed fields of
 * ActivityBloodSugarResultBinding. mapBindings fills a 42-slot array using the static tables. Slot
 * 0 is the root FrameLayout, slot 1 is the LinearLayout hosting two item_insights_recommend
 * includes in slots 2 and 3, and slots 4 to 41 are views located by id. The private constructor
 * hands 39 of these to the superclass in its parameter order and keeps the root and both included
 * bindings. With no layout variables, executeBindings only resets the single dirty bit and flushes
 * the two includes.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * After construction, the only state this class holds beyond the views is the dirty flag and the
 * two child bindings.
 */
public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding  {

    /**
     * Include table for slot 1, sized 42 to match the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; for example, R.id.tv_value maps to 12, and the constructor later casts
     * bindings[12] to CustomTextView for the tvValue parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Both includes use item_insights_recommend and land in slots 2 and 3. The name array is
        // built by StringDecoder.decode and compared with the included views' tags.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                        com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        // 38 ids fill slots 4 through 41; a slot number of 42 or more would fall outside the array
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_value, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_unit, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_state, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_state, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_time, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_result, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_level, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_range, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bs_bar, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_advice, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_advice, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_collage, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_collage, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_result_desc, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_reward_inters, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.inters_loading, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_reward_inters, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_chart, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_all_history, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_history_view_more, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.line_chart_view, 40);
        // ly_recommend takes the last slot, 41, although it comes well before other views in the
        // superclass's parameter order; slot order and parameter order are independent.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_recommend, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * Maps the tree once into a fresh Object[42] and delegates to the private constructor.
     */
    public ActivityBloodSugarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots; construction fails with ClassCastException if a view's class
     * differs from the one named in its cast.
     */
    private ActivityBloodSugarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: slot 26 comes first as adviceContainer and
        // slot 4 second as bgView. The 0 tells the base class there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodSugarBarView) bindings[20]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            );
        // The include host's tag is cleared once mapping has used it; the root's tag is cleared
        // next and then replaced by setRootTag.
        this.lyRecommendItemContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the included binding as a child of this one, so rebinding and the lifecycle
        // owner reach it.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Ensures the first frame after construction runs executeBindings, which flushes both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes bit 0 under the lock. This replaces the all-ones initial value, and bit 0 is the
        // only bit the class ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades to both includes so they rebind in the same pass.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        // Defers the rebind to a later frame rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns early on the local flag; otherwise each include is asked in turn, so a pending
        // include alone makes the result true.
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
        // This layout declares no variables, so the argument is ignored and the result is always
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base owner is set first, then copied to each include.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0 in the constructor), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the includes run, so an invalidation that arrives meanwhile
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include flushes are the whole of this binding's work, since it binds no expressions
        // of its own.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
