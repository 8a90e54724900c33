/*
 * Concrete binding for the depression-result layout that finds every view once and wires in two
 * nested bindings of the recommend item layout. Static tables tell mapBindings which resource id
 * belongs in which slot of a 72-entry array and where the two includes sit; the private
 * constructor then casts each slot to its field type. The layout has no expressions of its own.
 * The dirty flag, invalidation, pending-binding checks, lifecycle owner and rebind execution
 * mostly track or forward work to the two nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Besides the inherited view fields, an instance holds the root frame, the two nested bindings and
 * a dirty flag guarded by synchronized(this).
 */
public class ActivityDepressionResultBindingImpl extends ActivityDepressionResultBinding {

    /**
     * Describes the include tags: the view in slot 1 holds two includes of
     * item_insights_recommend, whose bindings go into slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 4 to 71 are filled this
     * way; slots 0 to 3 come from the root, the include container and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 72 to match the slot count passed to mapBindings; adding a view to this binding
        // needs a new slot, a table entry and a larger count in both places.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // The tag strings come from StringDecoder.decode. The two int arrays give, in the same
        // order as the tags, the target slot and the layout each include inflates.
        sIncludes.setIncludes(1,
                        new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                        new int[] { 2, 3},
                        new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend, com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index the private constructor casts for that
        // field; for example ly_title_bar goes to slot 4 and is read back as bindings[4] for
        // lyTitleBar.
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
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.view_depression_level, 19);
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
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_cognitive, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.cv_cognitive, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_cognitive_value, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_cognitive_title, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_cognitive_desc, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container_cognitive, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_explanation_cognitive, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask_cognitive, 40);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_cognitive, 41);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad_cognitive, 42);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button_cognitive, 43);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_cognitive, 44);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_somatic, 45);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.cv_somatic, 46);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_somatic_value, 47);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_somatic_title, 48);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_somatic_desc, 49);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.advice_container_somatic, 50);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_explanation_somatic, 51);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_mask_somatic, 52);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_somatic, 53);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_watch_ad_somatic, 54);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_unlock_button_somatic, 55);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reward_somatic, 56);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.mood_tracker_view, 57);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_other_test, 58);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_other_test, 59);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_more_test, 60);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view_other_test, 61);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_health_tip, 62);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip_bg, 63);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip_cover, 64);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip_title, 65);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip, 66);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_add_alarm, 67);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_title, 68);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_desc, 69);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_behind, 70);
        // 71 is the highest slot, so the array needs 72 entries in total.
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_inset, 71);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 2. The methods below dereference it without a null check, so the include must always
     * produce it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendIncludeFirst;
    /**
     * Slot 3, used the same way as recommendIncludeFirst.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendIncludeSecond;
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll reduces it to 0x1. Only zero versus non-zero matters in this class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree once, fills the 72-slot array from the id table and the
     * include tags, and hands it to the private constructor.
     */
    public ActivityDepressionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityDepressionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false. Each index is cast to its parameter's type, so index and
        // type must match the view in that slot; for example bindings[22] is the LinearLayout
        // mapped from advice_container_clinical.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[71]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[57]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[69]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[68]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[66]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[65]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.DepressionLevelView) bindings[19]
            );
        // lyRecommend (slot 1) has no entry in sViewsWithIds and was found through its binding
        // tag, so the tag is cleared once mapping is done; the root frame below gets the same
        // treatment.
        this.lyRecommend.setTag(null);
        // Slot 0 is the layout's root element; it is kept only here and not exposed through the
        // base class.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Slots 2 and 3 hold bindings rather than views, because mapBindings creates nested
        // bindings for the includes registered in sIncludes.
        this.recommendIncludeFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links each nested binding to this one as its containing binding, so the library treats
        // it as part of this binding.
        setContainedBinding(this.recommendIncludeFirst);
        this.recommendIncludeSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendIncludeSecond);
        // Stores this binding on the root view so that later lookups of the binding for this view
        // return this instance; it runs only after every field is set.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which also rebinds the two
        // includes.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 under the lock, invalidates both includes, then requests a rebind, so
     * the pass it schedules finds the nested bindings dirty as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendIncludeFirst.invalidateAll();
        recommendIncludeSecond.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flag is non-zero or either include reports pending work. The flag is
     * read under the same lock used by invalidateAll and executeBindings; the include checks run
     * outside that lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendIncludeFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendIncludeSecond.hasPendingBindings()) {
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
     * Forwards the owner to both includes, so all three bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendIncludeFirst.setLifecycleOwner(lifecycleOwner);
        recommendIncludeSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is no change
     * notification to handle here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing of its own to evaluate: it clears the flag under the lock, then runs the pending
     * bindings of each include in turn. Clearing first means an invalidateAll that arrives during
     * the pass sets the flag again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the first include before the second; each does work only if that nested binding has
        // pending changes.
        executeBindingsOn(recommendIncludeFirst);
        executeBindingsOn(recommendIncludeSecond);
    }
}
