/*
 * Concrete binding for item_recipe_hor_view with no bindable variables. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a five-slot array, using the static id table to
 * place each child at its index. The private constructor then hands those slots to the abstract
 * parent and keeps slot 0 as the root FrameLayout. Because nothing is bound, executeBindings only
 * clears the dirty flag, and invalidateAll sets it and schedules a rebind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemRecipeHorViewBindingImpl extends ItemRecipeHorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1; zero means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameLayout;

    static {
        // Maps each child view id to its slot; slot 0 is kept for the root, so four entries need
        // the size 5 passed to mapBindings.
        sparseIntArray.put(R.id.card_view, 1);
        sparseIntArray.put(R.id.iv_cover, 2);
        sparseIntArray.put(R.id.tv_info_title, 3);
        sparseIntArray.put(R.id.tv_info, 4);
    }

    public ItemRecipeHorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseIntArray));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as set, though no variable is stored.
        return true;
    }

    private ItemRecipeHorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the table: tvInfo comes from slot 4 and tvInfoTitle from slot 3,
        // passed in the parent's parameter order.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the FrameLayout's tag before setRootTag tags the root with this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
