/*
 * Binds the language-setting layout through the androidx data binding runtime. A static table
 * gives each named view a slot, the constructor fills an array from the inflated tree and passes
 * slots 1 to 9 to the superclass, and the root keeps slot 0. No variable or field change is
 * handled, so a rebind only clears the dirty flag and writes nothing to any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLanguageSettingBindingImpl extends FragmentLanguageSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are array slots; slot 0 is left for the root, so these nine
        // views take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_back, 2);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_save, 3);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.btn_ok, 4);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.recycler_view, 5);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ly_ad_container, 6);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.view_gradient, 7);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.ad_container, 8);
        sViewsWithIds.put(com.welvavik.pressure.healthapp.R.id.native_view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentLanguageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array using sViewsWithIds; sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The root is read from slot 0 and its tag is cleared before setRootTag tags the given
        // root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones initial value, and requests the first
        // rebind.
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
            // Any non-zero flag counts as pending; executeBindings is the only method here that
            // resets it to zero.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written, so a rebind has no visible effect on the
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
