/*
 * Fills the heart rate detail fields of its abstract parent and tracks binding state for that
 * layout. Two static tables tell mapBindings where each view lands in a 41-slot array. Slot 0 is
 * the root frame, slot 1 the recommend container, slots 2 and 3 the two included recommend
 * bindings, and slots 4 to 40 the views listed by resource id. The private constructor casts those
 * slots into the parent's fields, registers the two child bindings and marks everything dirty. The
 * layout has no variables or observed fields, so a binding pass only clears the dirty mask and
 * runs any pending bindings of the two included layouts.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding  {

    /**
     * Describes layouts included inside other views. It is sized 41 to match the slot count passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The arrays are read by position: the first string, slot 2 and the first layout id
        // describe one inclusion, and the second entries describe the other. Both inclusions sit
        // in the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.healthapp.R.layout.item_insights_recommend,
                com.welvavik.pressure.healthapp.R.layout.item_insights_recommend});
        // Maps each resource id to its slot, which the private constructor later casts into a
        // parent field. For example, R.id.bar_chart_view goes to 21, and bindings[21] becomes
        // barChartView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.scroll_view, 9);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_type, 10);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_detail, 11);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_chart, 14);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_max, 15);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_max, 16);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_min, 17);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_min, 18);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_average, 19);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_average, 20);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.bar_chart_view, 21);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_history, 22);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view, 23);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_all_history, 24);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_statistics, 25);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.pie_chart_view, 26);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hr_type_0, 27);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hr_type_1, 28);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.hr_type_2, 29);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_add_alarm, 30);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_title, 31);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_alarm_desc, 32);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_guide_mask, 33);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_alarm_bubble, 34);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_tracker_bubble, 35);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.iv_tip, 37);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.tv_tip, 38);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_add_record, 39);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.lottie_loading, 40);
    }
    /**
     * Root of the layout, taken from slot 0. It is kept here rather than exposed as a field of the
     * parent.
     */
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    /**
     * Binding of the first included recommend layout, taken from slot 2. This binding invalidates
     * it, rebinds it and passes the lifecycle owner down to it.
     */
    @Nullable
    private final ItemInsightsRecommendBinding recommendFirst;
    /**
     * Binding of the second included recommend layout, taken from slot 3 and driven the same way
     * as the first.
     */
    @Nullable
    private final ItemInsightsRecommendBinding recommendSecond;

    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 41-slot array from the two tables before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. Every other
        // argument is a cast slot; lyRecommend takes slot 1, which is absent from sViewsWithIds
        // because it is the view named in sIncludes.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Resets the tags on the recommend container and the root to null once mapping is done, so
        // neither view keeps a tag.
        this.lyRecommend.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links each child to this binding, so a rebind the child requests is passed up to this
        // one instead of running on its own.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Stores this binding on the root view, which is how the static bind and
        // DataBindingUtil.getBinding find it again later.
        setRootTag(root);
        // Schedules the first binding pass only after every field and both children are assigned.
        // invalidateAll calls into recommendFirst and recommendSecond, so it cannot run earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the one flag this binding uses. It then marks both children dirty
        // before requesting a rebind, so the next pass covers all three.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either child still has work. The lock covers only this
        // object's flag; each child checks its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so both included layouts observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the lock before any work starts. An invalidation that arrives
        // during the pass therefore sets it again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the pending bindings of the two
        // children, first then second.
        executeBindingsOn(recommendFirst);
        executeBindingsOn(recommendSecond);
    }
    /**
     * Set to all ones once the parent constructor returns. The invalidateAll call at the end of
     * the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
