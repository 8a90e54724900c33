/*
 * Concrete binding for item_result_advice with a single String variable. mapBindings fills a
 * four-slot array from the static id table, with slot 0 as the root that becomes lyRoot. The
 * private constructor passes the slots to the parent, then tags the root and invalidates.
 * setVariable routes one variable id to setAdvice, which stores the string in the parent's field.
 * executeBindings clears the dirty flag, and hasPendingBindings reports whether it is non-zero.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemResultAdviceBindingImpl extends ItemResultAdviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Only the three children are listed; the root is found as slot 0 without an entry, which
        // gives the size 4.
        sparseIntArray.put(R.id.iv_level, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.tv_desc, 3);
    }

    public ItemResultAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIntArray));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending for hasPendingBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setAdvice(@Nullable String Item) {
        this.advice = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only one accepted. The object is cast to String, so null passes through but
        // a non-String throws ClassCastException. Any other id leaves nothing set and returns
        // false.
        if (5 == variableId) {
            setAdvice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemResultAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, becomes lyRoot; tvDesc is slot 3 and tvTitle slot 2, as in
        // the table.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
