/*
 * Connects a blood-pressure detail screen layout to typed view references through the data-binding
 * runtime. A static table gives every view a slot in a 47-entry array. mapBindings fills that
 * array from the inflated tree, and the constructor casts each slot into the parent class's
 * fields. No variables are bound, so binding work is only a single dirty flag plus driving two
 * nested item bindings. Invalidate, pending checks, the lifecycle owner and rebinds are all passed
 * on to both nested bindings, keeping them in step with this one.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding {

    /**
     * Marks which slots hold included layouts rather than plain views; shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 47 covers slot 0 for the root, slot 1 for the include host, slots 2 and 3 for
        // the included bindings, and slots 4 through 46 for the 43 views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Both included layouts use the same item layout, so the runtime tells them apart by the
        // tag strings in the first array; swapping the 2 and 3 would swap which nested binding
        // field each copy lands in.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("",""), StringDecoder.decode("","")}, 
            new int[] {2,3}, 
            new int[] {R.layout.item_insights_recommend,R.layout.item_insights_recommend});
        // Maps a view's resource ID to its slot; the views in slots 0 to 3 are absent because they
        // are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_select_tracker, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.ly_mode, 14);
        sViewsWithIds.put(R.id.btn_left, 15);
        sViewsWithIds.put(R.id.tv_mode, 16);
        sViewsWithIds.put(R.id.btn_right, 17);
        sViewsWithIds.put(R.id.ly_chart, 18);
        sViewsWithIds.put(R.id.ly_systolic, 19);
        sViewsWithIds.put(R.id.tv_systolic, 20);
        sViewsWithIds.put(R.id.ly_diastolic, 21);
        sViewsWithIds.put(R.id.tv_diastolic, 22);
        sViewsWithIds.put(R.id.ly_pulse, 23);
        sViewsWithIds.put(R.id.tv_pulse, 24);
        sViewsWithIds.put(R.id.bar_chart_view, 25);
        sViewsWithIds.put(R.id.ly_history, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
        sViewsWithIds.put(R.id.btn_all_history, 28);
        sViewsWithIds.put(R.id.ly_statistics, 29);
        sViewsWithIds.put(R.id.pie_chart_view, 30);
        sViewsWithIds.put(R.id.bp_type_0, 31);
        sViewsWithIds.put(R.id.bp_type_1, 32);
        sViewsWithIds.put(R.id.bp_type_2, 33);
        sViewsWithIds.put(R.id.bp_type_3, 34);
        sViewsWithIds.put(R.id.bp_type_4, 35);
        sViewsWithIds.put(R.id.bp_type_5, 36);
        sViewsWithIds.put(R.id.ly_add_alarm, 37);
        sViewsWithIds.put(R.id.tv_alarm_title, 38);
        sViewsWithIds.put(R.id.tv_alarm_desc, 39);
        sViewsWithIds.put(R.id.ly_guide_mask, 40);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 41);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 42);
        sViewsWithIds.put(R.id.ly_guide_bubble, 43);
        sViewsWithIds.put(R.id.iv_tip, 44);
        sViewsWithIds.put(R.id.tv_tip, 45);
        sViewsWithIds.put(R.id.btn_add_record, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every method below dereferences both nested bindings without a null check, so the layout
     * must always supply both includes.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * Public entry point: builds the slot array from the inflated root, then hands it to the
     * private constructor.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot index must line up with the parent constructor's
        // parameter order; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Once mapping is done, the tag that let this view be found is cleared, so the view's tag
        // is free for other use.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the nested binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings and the nested
        // bindings bind too.
        invalidateAll();
    }

    /**
     * Bit 1 is the only flag used, since there are no variables to give other bits a meaning.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true when this binding's flag is set or either nested binding still has work. For
     * example, after executeBindings has cleared the flag, a change inside the second include
     * alone still makes this return true.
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

    /**
     * Accepts any variable ID and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both nested bindings so their observers follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, before
            // the nested bindings run.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the whole pass runs the pending bindings
        // of the two nested item bindings, first then second.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
