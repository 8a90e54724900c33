/*
 * Builds the binding for item_view_alarm: a LinearLayout root with an ImageView, three
 * CustomTextViews and a SwitchCompat. mapBindings fills a six-slot array, and the constructor
 * reorders those slots into the superclass's alphabetical parameters. setVariable sends variable
 * id 5 to setAlarm, which only stores the model. executeBindings clears the dirty word and writes
 * nothing to the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemViewAlarmBindingImpl extends ItemViewAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run iv_icon 1, tv_title 2, tv_time 3, tv_repeat 4, btn_switch 5, in the order the
        // constructor reads them.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_repeat, 4);
        sViewsWithIds.put(R.id.btn_switch, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 means the root plus five named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the superclass. btnSwitch gets slot 5, ivIcon slot 1, tvRepeat slot 4,
        // tvTime slot 3 and tvTitle slot 2. Swapping 2 and 4 would show the repeat text in the
        // title field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x2L, marks the binding as pending.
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
        // Accepts only id 5, the same number ItemTodayTrackerBindingImpl uses. Other ids return
        // false and change nothing.
        if (5 == variableId) {
            setAlarm((com.welvavik.pressure.bp.beans.AlarmModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlarm(@Nullable com.welvavik.pressure.bp.beans.AlarmModel Alarm) {
        // Stores the model only. No dirty bit is set and no rebind is requested.
        this.alarm = Alarm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind resets the flag and nothing else, since the layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
