/*
 * Binds the views of a fragment layout that has no data variables. A static table maps seventeen
 * view ids to slots in an 18-slot array, and the public constructor fills that array by walking
 * the root view. The private constructor then hands the slot contents to the superclass in a fixed
 * positional order, with slot 0 holding the root FrameLayout. The dirty-flag methods follow the
 * usual rebind cycle: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag. There are no expressions to evaluate, so a rebind changes no
 * view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class FragmentTodayBindingImpl extends FragmentTodayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its array slot. Numbering starts at 1 because slot 0 is reserved for the
        // root, and the highest slot, 17, fits the size 18 passed to mapBindings.
        sViewsWithIds.put(R.id.ly_today_container, 1);
        sViewsWithIds.put(R.id.bg_view, 2);
        sViewsWithIds.put(R.id.transition_round, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_finish_desc, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.recycler_view_date, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.ly_tracker_container, 9);
        sViewsWithIds.put(R.id.btn_today, 10);
        sViewsWithIds.put(R.id.ly_edit_habit_bubble, 11);
        sViewsWithIds.put(R.id.ly_today_guide, 12);
        sViewsWithIds.put(R.id.tv_title_guide, 13);
        sViewsWithIds.put(R.id.tv_desc_guide, 14);
        sViewsWithIds.put(R.id.scroll_view_guide, 15);
        sViewsWithIds.put(R.id.ly_tracker_container_guide, 16);
        sViewsWithIds.put(R.id.btn_continue_guide, 17);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by position, not in slot order. For example, slot 2 (bg_view)
        // goes first and slot 17 (btn_continue_guide) second. Reordering these casts would hand
        // views to the wrong parameters or fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout binds nothing.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no variables or observed fields, there is nothing to
            // write to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a binding is pending from the start; invalidateAll in the
     * constructor then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
