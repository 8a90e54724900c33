/*
 * Binds the test-result screen layout by mapping the resource ids of 41 views to fixed slots in a
 * 46-entry array. That array is then split into the typed fields of the parent binding and three
 * bindings of an included score-range item layout. No variables or observable fields are bound
 * here, so a rebind only clears this object's dirty flag and runs the pending bindings of the
 * three included item bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this object first and then the three children, always in the same
 * order.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class ActivityCommonTestResultBindingImpl extends ActivityCommonTestResultBinding  {

    /**
     * Table of the layouts included inside this one, consulted by mapBindings while it walks the
     * view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 (the root) and slots 1 to
     * 4 are not listed here because they are reached through the root and the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 46 equals the slot count also passed to mapBindings, so every slot index used
        // below, from 0 to 45, has an entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The view in slot 1 holds three included item layouts, identified by the three decoded
        // tags. Their bindings are stored in slots 2, 3 and 4 in that order, and all three use the
        // same item_common_test_score_range layout.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_common_test_score_range, R.layout.item_common_test_score_range, R.layout.item_common_test_score_range});
        // Slots 5 to 45 run consecutively. A new id must take a free slot below 46, or the size
        // given to IncludedLayouts and mapBindings must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 5);
        sViewsWithIds.put(R.id.ly_title_bar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.btn_done, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ly_summary, 12);
        sViewsWithIds.put(R.id.score_progress_bar, 13);
        sViewsWithIds.put(R.id.tv_score_value, 14);
        sViewsWithIds.put(R.id.tv_score_name, 15);
        sViewsWithIds.put(R.id.tv_topic_title, 16);
        sViewsWithIds.put(R.id.tv_your_level, 17);
        sViewsWithIds.put(R.id.tv_record_time, 18);
        sViewsWithIds.put(R.id.ly_result, 19);
        sViewsWithIds.put(R.id.tv_advice_title, 20);
        sViewsWithIds.put(R.id.tv_advice_desc, 21);
        sViewsWithIds.put(R.id.advice_container_result, 22);
        sViewsWithIds.put(R.id.ly_mask_result, 23);
        sViewsWithIds.put(R.id.ly_unlock_result, 24);
        sViewsWithIds.put(R.id.tv_watch_ad_result, 25);
        sViewsWithIds.put(R.id.ly_unlock_button_result, 26);
        sViewsWithIds.put(R.id.btn_reward_result, 27);
        sViewsWithIds.put(R.id.ly_reward_inters_result, 28);
        sViewsWithIds.put(R.id.inters_loading_result, 29);
        sViewsWithIds.put(R.id.tv_reward_inters_result, 30);
        sViewsWithIds.put(R.id.btn_reward_cancel_result, 31);
        sViewsWithIds.put(R.id.native_view, 32);
        sViewsWithIds.put(R.id.ly_score_range, 33);
        sViewsWithIds.put(R.id.tv_score_range_title, 34);
        sViewsWithIds.put(R.id.advice_container_score_range, 35);
        sViewsWithIds.put(R.id.tv_explanation_score_range, 36);
        sViewsWithIds.put(R.id.ly_mask_score_range, 37);
        sViewsWithIds.put(R.id.ly_unlock_score_range, 38);
        sViewsWithIds.put(R.id.tv_watch_ad_score_range, 39);
        sViewsWithIds.put(R.id.ly_unlock_button_score_range, 40);
        sViewsWithIds.put(R.id.btn_reward_score_range, 41);
        sViewsWithIds.put(R.id.ly_other_test, 42);
        sViewsWithIds.put(R.id.recycler_view_other_test, 43);
        sViewsWithIds.put(R.id.ly_behind, 44);
        sViewsWithIds.put(R.id.btn_restart, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Bindings of the three included score-range items. The overrides below call them directly, so
     * they rely on mapBindings having filled slots 2 to 4.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView11;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView2;

    /**
     * mapBindings walks the view tree under root once and returns the 46-element array that the
     * private constructor unpacks.
     */
    public ActivityCommonTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityCommonTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which matches onFieldChange never
        // reporting a change. The other arguments are slots cast to the parent's parameter types,
        // so a slot holding a view of another class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            );
        // Slot 0 is the root view and must be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried while bindings were being mapped.
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[2];
        // Registers the included binding as a child of this one. This is done for all three
        // children before invalidateAll runs below.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Clears the tag of the parent's scoreRangeContainer view, the same way as for the root.
        this.scoreRangeContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every slot and child is in place, because invalidateAll calls into all
        // three children and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, the only flag this class uses, under the lock. It then
     * invalidates the three children outside the lock and requests a rebind, which later reaches
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object's flags are nonzero or any child has pending bindings,
     * stopping at the first true. The flag field starts with all bits set and the constructor's
     * invalidateAll lowers it to 0x1, so a new binding reports true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: any variableId and value give true, and no view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Passes the same owner to the three children after the parent call, so the whole included
     * tree shares one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields registered, no observable change is ever acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock before the child passes. An invalidateAll that arrives while
     * the children run therefore sets it again, and that call also requests its own rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in slot order 2, 3, 4. This class has no
        // expressions of its own to evaluate.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
