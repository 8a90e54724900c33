/*
 * Binds the mood screen layout. A fixed table maps 46 view ids to slots in a 47-entry array.
 * mapBindings fills that array from the inflated tree, and the constructor hands each slot, cast
 * to its view type, to the parent binding class. The layout has no variables or observed fields,
 * so the dirty-flag logic only records that a first pass is pending and clears it when bindings
 * execute. mDirtyFlags, guarded by the instance lock, is the one state these methods share.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ActivityMoodBindingImpl extends ActivityMoodBinding {

    /**
     * Null because the layout has no nested included layouts, so mapBindings has no child bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids take slots 1 to 46, which is why mapBindings is asked for 47 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.tv_mood_stat, 4);
        sViewsWithIds.put(R.id.btn_left_month, 5);
        sViewsWithIds.put(R.id.btn_right_month, 6);
        sViewsWithIds.put(R.id.tv_date_history, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.native_view, 10);
        sViewsWithIds.put(R.id.ly_distribution, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_pick_date, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.chart_pie, 15);
        sViewsWithIds.put(R.id.iv_great, 16);
        sViewsWithIds.put(R.id.tv_great, 17);
        sViewsWithIds.put(R.id.tv_great_value, 18);
        sViewsWithIds.put(R.id.tv_great_record, 19);
        sViewsWithIds.put(R.id.iv_good, 20);
        sViewsWithIds.put(R.id.tv_good, 21);
        sViewsWithIds.put(R.id.tv_good_value, 22);
        sViewsWithIds.put(R.id.tv_good_record, 23);
        sViewsWithIds.put(R.id.iv_okay, 24);
        sViewsWithIds.put(R.id.tv_okay, 25);
        sViewsWithIds.put(R.id.tv_okay_value, 26);
        sViewsWithIds.put(R.id.tv_okay_record, 27);
        sViewsWithIds.put(R.id.iv_bored, 28);
        sViewsWithIds.put(R.id.tv_bored, 29);
        sViewsWithIds.put(R.id.tv_bored_value, 30);
        sViewsWithIds.put(R.id.tv_bored_record, 31);
        sViewsWithIds.put(R.id.iv_not_great, 32);
        sViewsWithIds.put(R.id.tv_not_great, 33);
        sViewsWithIds.put(R.id.tv_not_great_value, 34);
        sViewsWithIds.put(R.id.tv_not_great_record, 35);
        sViewsWithIds.put(R.id.iv_bad, 36);
        sViewsWithIds.put(R.id.tv_bad, 37);
        sViewsWithIds.put(R.id.tv_bad_value, 38);
        sViewsWithIds.put(R.id.tv_bad_record, 39);
        sViewsWithIds.put(R.id.ly_history_container, 40);
        sViewsWithIds.put(R.id.ly_history_title, 41);
        sViewsWithIds.put(R.id.tv_history, 42);
        sViewsWithIds.put(R.id.btn_all_history, 43);
        sViewsWithIds.put(R.id.tv_history_view_more, 44);
        sViewsWithIds.put(R.id.recycler_view_history, 45);
        sViewsWithIds.put(R.id.btn_add, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once through mapBindings, then delegates to the private constructor
     * with the filled array. The 47 must stay one above the largest slot in sViewsWithIds, or the
     * highest-numbered view would have no room.
     */
    public ActivityMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the order the parent constructor declares, not slot order: for example slot
     * 9 (ad_container) comes first and slot 2 (tv_title) comes last. The 0 is the count of
     * observable local fields, which matches onFieldChange never reporting a change.
     */
    private ActivityMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // Slot 0 holds the layout's root ConstraintLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings read to place the root in slot 0, now that the slot is
        // filled.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so later binding lookups for that view return
        // this object instead of creating a second one.
        setRootTag(root);
        // Marks the first binding pass as pending. It runs only after every field is assigned,
        // since requestRebind can lead to executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 1 under the lock, replacing any earlier bits rather than merging
     * with them, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and every id, known or not, returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. The pass only resets mDirtyFlags to 0 under the lock,
     * which turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
