/*
 * Builds the binding for item_today_tracker: a LinearLayout root with three ImageViews and four
 * CustomTextViews. mapBindings fills an eight-slot array. The constructor reorders those slots
 * into the superclass's alphabetical parameters. setVariable routes variable id 5 to setItem,
 * which only stores the model. executeBindings does nothing but clear the dirty word, so a model
 * passed in here does not change any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemTodayTrackerBindingImpl extends ItemTodayTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These indices, 1 through 7, fix each view's slot. The casts in the private constructor
        // must use the same numbers.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_tracker_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_record_value, 4);
        sViewsWithIds.put(R.id.tv_record_unit, 5);
        sViewsWithIds.put(R.id.iv_tracker_done, 6);
        sViewsWithIds.put(R.id.iv_tracker_go, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTodayTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root at slot 0 plus seven named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTodayTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into ivIcon, ivTrackerDone, ivTrackerGo, tvDesc, tvRecordUnit,
        // tvRecordValue, tvTrackerName. For example, tvRecordUnit gets slot 5, not slot 4. Slot 4
        // is tv_record_value and goes to tvRecordValue.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2L rather than 0x1L. Any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is recognized. Any other id leaves the binding unchanged and returns false, so
        // the caller knows the variable was not taken.
        if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.beans.TodayTrackerItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.TodayTrackerItemModel Item) {
        // Stores the model and nothing more. It sets no dirty bit and requests no rebind.
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only step in a rebind, so the views keep whatever the layout or other code gave
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
