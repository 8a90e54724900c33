/*
 * Concrete binding for item_recipe_view that holds views only and has no variables. mapBindings
 * walks the inflated root into an eight-slot array guided by the static id table. The private
 * constructor casts each slot to its view type for the parent and keeps slot 0 as the root
 * FrameLayout. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemRecipeViewBindingImpl extends ItemRecipeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameLayout;

    static {
        // Slots 1 to 7 map to child ids; with slot 0 reserved for the root, mapBindings is given
        // 8.
        sparseIntArray.put(R.id.card_view, 1);
        sparseIntArray.put(R.id.iv_cover, 2);
        sparseIntArray.put(R.id.tv_info_title, 3);
        sparseIntArray.put(R.id.iv_time, 4);
        sparseIntArray.put(R.id.tv_duration, 5);
        sparseIntArray.put(R.id.iv_calories, 6);
        sparseIntArray.put(R.id.tv_calories, 7);
    }

    public ItemRecipeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sparseIntArray));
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
        // The local field count is 0, so there are no observed fields and every change reports
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    private ItemRecipeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameters; for example ivCalories
        // comes from slot 6, ivTime from slot 4 and tvInfoTitle from slot 3. Changing the table
        // without this list would hand over the wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // first draw.
        invalidateAll();
    }
}
