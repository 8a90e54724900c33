/*
 * Binds a week row of eight LinearLayouts, seven of which each host one included day layout, and
 * passes every binding operation on to those seven child bindings. The constructor maps the
 * inflated views into a 15-slot array and takes the layouts and day bindings from it. It ends with
 * invalidateAll so the first frame gets bound. A change reported by a child sets one bit per day
 * in mDirtyFlags, and invalidateAll sets a separate bit. executeBindings clears the flags and then
 * runs each child's bindings. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.today.WeekAdapter;
import com.welvavik.pressure.healthapp.R;

public class ViewWeekItemBindingImpl extends ViewWeekItemBinding  {

    /**
     * Tells the slot mapping which slots host included layouts: slots 1 to 7 each contain one
     * view_day_item whose binding is stored at slots 8 to 14. For example, slot 3 hosts the
     * binding stored at slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because no view here is looked up by id; views are located only through their
     * tagged slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("","")},
            new int[] {8},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(2, 
            new String[] {StringDecoder.decode("","")},
            new int[] {9},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(3, 
            new String[] {StringDecoder.decode("","")},
            new int[] {10},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(4, 
            new String[] {StringDecoder.decode("","")},
            new int[] {11},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(5, 
            new String[] {StringDecoder.decode("","")},
            new int[] {12},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(6, 
            new String[] {StringDecoder.decode("","")},
            new int[] {13},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(7, 
            new String[] {StringDecoder.decode("","")},
            new int[] {14},
            new int[] {R.layout.view_day_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout dayLayout0;
    /**
     * Each of dayLayout1 to dayLayout7 is the parent of one included day view, matching slots 1 to
     * 7 in sIncludes.
     */
    @NonNull
    private final LinearLayout dayLayout1;
    @NonNull
    private final LinearLayout dayLayout2;
    @NonNull
    private final LinearLayout dayLayout3;
    @NonNull
    private final LinearLayout dayLayout4;
    @NonNull
    private final LinearLayout dayLayout5;
    @NonNull
    private final LinearLayout dayLayout6;
    @NonNull
    private final LinearLayout dayLayout7;

    /**
     * Maps the inflated hierarchy into 15 slots, 0 to 7 for the LinearLayouts and 8 to 14 for the
     * included day bindings, and hands that array to the private constructor.
     */
    public ViewWeekItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWeekItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable local fields, matching
        // localFieldId 0 to 6 in onFieldChange; slots 8 to 14 become the seven day bindings in
        // order.
        super(bindingComponent, root, 7
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[8]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[9]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[10]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[11]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[12]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[13]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[14]
            );
        // Links each included day binding to this one as its container before any invalidation
        // reaches it.
        setContainedBinding(this.day1);
        setContainedBinding(this.day2);
        setContainedBinding(this.day3);
        setContainedBinding(this.day4);
        setContainedBinding(this.day5);
        setContainedBinding(this.day6);
        setContainedBinding(this.day7);
        this.dayLayout0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the slot mapping read, so the view keeps no binding
        // tag after setup.
        this.dayLayout0.setTag(null);
        this.dayLayout1 = (android.widget.LinearLayout) bindings[1];
        this.dayLayout1.setTag(null);
        this.dayLayout2 = (android.widget.LinearLayout) bindings[2];
        this.dayLayout2.setTag(null);
        this.dayLayout3 = (android.widget.LinearLayout) bindings[3];
        this.dayLayout3.setTag(null);
        this.dayLayout4 = (android.widget.LinearLayout) bindings[4];
        this.dayLayout4.setTag(null);
        this.dayLayout5 = (android.widget.LinearLayout) bindings[5];
        this.dayLayout5.setTag(null);
        this.dayLayout6 = (android.widget.LinearLayout) bindings[6];
        this.dayLayout6.setTag(null);
        this.dayLayout7 = (android.widget.LinearLayout) bindings[7];
        this.dayLayout7.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last because it calls into day1 to day7 and schedules the first bind, so every
        // field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x100 (256, bit 8) lies above the seven per-day bits 0x1 to 0x40, so it marks a full
        // rebind that no single child change can produce. Assigning rather than OR-ing also drops
        // any earlier bits.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so its own pending state is set before requestRebind
        // schedules executeBindings.
        day1.invalidateAll();
        day2.invalidateAll();
        day3.invalidateAll();
        day4.invalidateAll();
        day5.invalidateAll();
        day6.invalidateAll();
        day7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock. The children are then asked in order from
        // day1 to day7, and the first one with pending work ends the scan with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day1.hasPendingBindings()) {
            return true;
        }
        if (day2.hasPendingBindings()) {
            return true;
        }
        if (day3.hasPendingBindings()) {
            return true;
        }
        if (day4.hasPendingBindings()) {
            return true;
        }
        if (day5.hasPendingBindings()) {
            return true;
        }
        if (day6.hasPendingBindings()) {
            return true;
        }
        if (day7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 5 is accepted and is cast to the week item, so a value of another type
        // would fail the cast. Any other id returns false, which tells the caller this binding did
        // not take the variable.
        if (5 == variableId) {
            setItem((WeekAdapter.WeekItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable WeekAdapter.WeekItem item) {
        this.mItem = item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        day1.setLifecycleOwner(lifecycleOwner);
        day2.setLifecycleOwner(lifecycleOwner);
        day3.setLifecycleOwner(lifecycleOwner);
        day4.setLifecycleOwner(lifecycleOwner);
        day5.setLifecycleOwner(lifecycleOwner);
        day6.setLifecycleOwner(lifecycleOwner);
        day7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 6 are the observed fields, and each is routed to its own handler. Any
        // other id falls through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onDay0Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 1 :
                return onDay1Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 2 :
                return onDay2Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 3 :
                return onDay3Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 4 :
                return onDay4Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 5 :
                return onDay5Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 6 :
                return onDay6Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0 counts, and it sets bit 1 <<
     * localFieldId. For localFieldId 4 that bit is 0x10. Returning true tells the caller that a
     * rebind is due.
     */
    private boolean onDay0Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDay1Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDay2Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDay3Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDay4Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDay5Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDay6Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and is not wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each day binding's pending work in turn, from day1 to day7.
        executeBindingsOn(day1);
        executeBindingsOn(day2);
        executeBindingsOn(day3);
        executeBindingsOn(day4);
        executeBindingsOn(day5);
        executeBindingsOn(day6);
        executeBindingsOn(day7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
