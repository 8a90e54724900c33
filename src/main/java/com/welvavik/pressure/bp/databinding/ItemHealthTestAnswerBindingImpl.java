/*
 * Concrete binding for the health test answer item. mapBindings fills a three-slot array: slot 0
 * is the root, which also serves as the parent's lyRoot field, and slots 1 and 2 hold the two
 * views listed in sViewsWithIds. No data is bound, so the only state is a dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, under the
 * instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemHealthTestAnswerBindingImpl extends ItemHealthTestAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_answer_txt to slot 1 and iv_select to slot 2. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_answer_txt, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    /**
     * Has all bits set until the constructor's invalidateAll stores bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemHealthTestAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHealthTestAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSelect is slot 2, lyRoot is slot 0 (the root itself) and tvAnswerTxt is slot 1, so no
        // separate root field is kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        // lyRoot is the root view, so this clears the root's plain tag before setRootTag records
        // this binding on it.
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
