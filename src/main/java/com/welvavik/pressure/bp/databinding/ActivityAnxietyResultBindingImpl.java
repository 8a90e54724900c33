/*
 * Concrete binding for the anxiety-result layout. A static table assigns each view to a slot in a
 * 48-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * passes the typed views to the superclass by slot number. It also holds two nested
 * ItemInsightsRecommendBinding instances and forwards every invalidate, pending check,
 * lifecycle-owner change and execution to both, so they rebind together with this layout. It
 * stores no variables, so its dirty flag only records that an initial bind is due.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

@SuppressWarnings("unchecked")
public class ActivityAnxietyResultBindingImpl extends ActivityAnxietyResultBinding  {

    /**
     * Describes the included layouts so that mapBindings can create a nested binding for each
     * include it meets, instead of treating it as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 to 3 are left out
     * because they are filled as the root, the include parent and the two includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 48 must equal the count passed to mapBindings in the public constructor, because
        // both size the same array of slots 0 to 47.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Under the view in slot 1 (lyRecommend, per the constructor), two item_insights_recommend
        // includes go into slots 2 and 3. The string array holds one name per include, in the same
        // order as the slot and layout arrays.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        // Every slot below must be unique and below 48. The private constructor reads each view
        // back by the same number, so renumbering one side without the other hands the superclass
        // the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_delete, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_done, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bg_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_inset_holder, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_topic_title, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_record_time, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_clinical, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_clinical_title, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_clinical_score, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_clinical_score_value, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.view_anxiety_level, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_clinical_desc, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_clinical_advice, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container_clinical, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask_clinical, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_clinical, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad_clinical, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button_clinical, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_clinical, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_reward_inters_clinical, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.inters_loading_clinical, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_reward_inters_clinical, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_cancel_clinical, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.mood_tracker_view, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_other_test, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_other_test, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_more_test, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view_other_test, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_health_tip, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip_bg, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip_cover, 40);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip_title, 41);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip, 42);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_add_alarm, 43);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_title, 44);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_desc, 45);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_behind, 46);
        // Slot 47 is the highest index that fits in the 48-entry array.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_inset, 47);
    }
    /**
     * Root view from slot 0, kept so that its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Nested binding from slot 2. Although it is annotated nullable, the invalidate, pending,
     * lifecycle and execute methods dereference it without a check, so mapBindings must always
     * fill this slot.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    /**
     * Nested binding from slot 3, with the same requirement that mapBindings fills it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView11;

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true before the constructor's
     * invalidateAll runs. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root, places each tagged view, id-mapped view and include in its slot,
     * and then delegates to the private constructor.
     */
    public ActivityAnxietyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are listed in the superclass constructor's parameter order, not in slot order.
     * Each index must point to a view of the cast type, or construction throws ClassCastException.
     */
    private ActivityAnxietyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[33]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.AnxietyLevelView) bindings[19]
            );
        // Clears the tags that were only needed to locate these views during mapping.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the nested binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; without it neither this layout nor the nested ones would be
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; with no variables it simply means a full bind is due.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested bindings as well, so the next execution refreshes them along with
        // this layout.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding still has work. Its own flag is
        // checked under the lock, and the nested checks run after the lock is released.
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings so that their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the nested bindings execute, so an invalidate
        // that arrives during their execution sets it again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
}
