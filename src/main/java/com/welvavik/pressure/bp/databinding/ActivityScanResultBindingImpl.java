/*
 * Fills the scan result binding's view fields from the inflated tree and provides the binding
 * lifecycle for a layout with no bound expressions. A static table maps 43 view ids to slots 1
 * through 43 of an array that mapBindings fills, and the root FrameLayout takes slot 0. The
 * private constructor casts each slot into the matching superclass argument, tags the root with
 * this binding and requests a first pass. The dirty flag is the only mutable state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.healthapp.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots belong to this layout alone: btn_back is slot 2 here but slot 1 in the scan main
        // binding, so indexes cannot be copied between tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.iv_food_img, 7);
        sViewsWithIds.put(R.id.tv_energy_value, 8);
        sViewsWithIds.put(R.id.tv_energy_unit, 9);
        sViewsWithIds.put(R.id.tv_food_title, 10);
        sViewsWithIds.put(R.id.tv_nutri_score, 11);
        sViewsWithIds.put(R.id.tv_nutri_level, 12);
        sViewsWithIds.put(R.id.ly_fat, 13);
        sViewsWithIds.put(R.id.iv_fat_level, 14);
        sViewsWithIds.put(R.id.tv_fat, 15);
        sViewsWithIds.put(R.id.ly_saturated_fat, 16);
        sViewsWithIds.put(R.id.iv_saturated_fat_level, 17);
        sViewsWithIds.put(R.id.tv_saturated_fat, 18);
        sViewsWithIds.put(R.id.ly_sugars, 19);
        sViewsWithIds.put(R.id.iv_sugars_level, 20);
        sViewsWithIds.put(R.id.tv_sugars, 21);
        sViewsWithIds.put(R.id.ly_salt, 22);
        sViewsWithIds.put(R.id.iv_salt_level, 23);
        sViewsWithIds.put(R.id.tv_salt, 24);
        sViewsWithIds.put(R.id.native_view, 25);
        sViewsWithIds.put(R.id.ly_barcode, 26);
        sViewsWithIds.put(R.id.tv_barcode, 27);
        sViewsWithIds.put(R.id.ly_common_name, 28);
        sViewsWithIds.put(R.id.tv_common_name, 29);
        sViewsWithIds.put(R.id.ly_quantity, 30);
        sViewsWithIds.put(R.id.tv_quantity, 31);
        sViewsWithIds.put(R.id.ly_packaging, 32);
        sViewsWithIds.put(R.id.tv_packaging, 33);
        sViewsWithIds.put(R.id.ly_brands, 34);
        sViewsWithIds.put(R.id.tv_brands, 35);
        sViewsWithIds.put(R.id.ly_categories, 36);
        sViewsWithIds.put(R.id.tv_categories, 37);
        sViewsWithIds.put(R.id.ly_stores, 38);
        sViewsWithIds.put(R.id.tv_stores, 39);
        sViewsWithIds.put(R.id.ly_countries, 40);
        sViewsWithIds.put(R.id.tv_countries, 41);
        sViewsWithIds.put(R.id.tv_ingredients_title, 42);
        sViewsWithIds.put(R.id.tv_ingredients, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the 43 mapped ids plus slot 0. The count must be at least the highest index plus
        // one, or mapBindings has no slot for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter list, so the slot numbers jump around. For
        // example, R.id.iv_fat_level is slot 14 and the fourth argument, which lands in
        // ivFatLevel, and tv_title in slot 3 is passed last. Moving an argument binds the wrong
        // view, or throws ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker tag that identified this root during mapping, which leaves the
        // plain tag free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind or getBinding calls on the same view
        // return this instance rather than a new one.
        setRootTag(root);
        // Field initializers ran after super and left every flag bit set; this narrows the flag to
        // 1 and schedules executeBindings.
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
            // Returns true from construction until the first executeBindings pass, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is dropped; the
        // true result does not mean anything was stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observable change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
