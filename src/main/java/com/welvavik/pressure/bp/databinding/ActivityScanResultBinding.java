/*
 * Declares typed view handles for the activity_scan_result layout and the static entry points that
 * create or look up a binding for it. The protected constructor sets each public final field once,
 * with one view per field, when a concrete subclass calls it after locating the views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_scan_result, so each path returns an instance
 * tied to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

/**
 * Abstract with a protected constructor, so outside code gets instances through inflate or bind.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnDelete;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnDone;

    /**
     * Typed as CardView even though the name starts with iv. The salt, saturated fat and sugars
     * level fields are the same, so code that treats them as ImageView will not compile.
     */
    @NonNull
    public final androidx.cardview.widget.CardView ivFatLevel;

    @NonNull
    public final ImageView ivFoodImg;

    @NonNull
    public final androidx.cardview.widget.CardView ivSaltLevel;

    @NonNull
    public final androidx.cardview.widget.CardView ivSaturatedFatLevel;

    @NonNull
    public final androidx.cardview.widget.CardView ivSugarsLevel;

    /**
     * Each ly field is a LinearLayout whose name matches a tv field (lyBarcode and tvBarcode,
     * lyFat and tvFat). The binding exposes the container and the text view as separate
     * references.
     */
    @NonNull
    public final LinearLayout lyBarcode;

    @NonNull
    public final LinearLayout lyBrands;

    @NonNull
    public final LinearLayout lyCategories;

    @NonNull
    public final LinearLayout lyCommonName;

    @NonNull
    public final LinearLayout lyCountries;

    @NonNull
    public final LinearLayout lyFat;

    @NonNull
    public final LinearLayout lyPackaging;

    @NonNull
    public final LinearLayout lyQuantity;

    @NonNull
    public final LinearLayout lySalt;

    @NonNull
    public final LinearLayout lySaturatedFat;

    @NonNull
    public final LinearLayout lyStores;

    @NonNull
    public final LinearLayout lySugars;

    @NonNull
    public final RelativeLayout lyTitleBar;

    /**
     * Typed as NativeViewMulti, a view class from outside this app's packages.
     */
    @NonNull
    public final com.vellaria.ad.view.NativeViewMulti nativeView;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBarcode;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBrands;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCategories;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCommonName;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCountries;

    /**
     * tvEnergyUnit and tvEnergyValue are separate views, so a value and its unit are set
     * independently.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvEnergyUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvEnergyValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvFat;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvFoodTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvIngredients;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvIngredientsTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNutriLevel;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNutriScore;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPackaging;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvQuantity;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSalt;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSaturatedFat;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvStores;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSugars;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    /**
     * Parameters arrive in alphabetical field order and are stored as given, with no null or type
     * checks. A subclass must match that order argument by argument.
     */
    protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, com.welvavik.pressure.bp.widget.CustomTextView btnDelete,
        com.welvavik.pressure.bp.widget.CustomTextView btnDone,
        androidx.cardview.widget.CardView ivFatLevel, ImageView ivFoodImg,
        androidx.cardview.widget.CardView ivSaltLevel,
        androidx.cardview.widget.CardView ivSaturatedFatLevel,
        androidx.cardview.widget.CardView ivSugarsLevel, LinearLayout lyBarcode,
        LinearLayout lyBrands, LinearLayout lyCategories, LinearLayout lyCommonName,
        LinearLayout lyCountries, LinearLayout lyFat, LinearLayout lyPackaging,
        LinearLayout lyQuantity, LinearLayout lySalt, LinearLayout lySaturatedFat,
        LinearLayout lyStores, LinearLayout lySugars, RelativeLayout lyTitleBar,
        com.vellaria.ad.view.NativeViewMulti nativeView,
        androidx.core.widget.NestedScrollView scrollView,
        com.welvavik.pressure.bp.widget.CustomTextView tvBarcode,
        com.welvavik.pressure.bp.widget.CustomTextView tvBrands,
        com.welvavik.pressure.bp.widget.CustomTextView tvCategories,
        com.welvavik.pressure.bp.widget.CustomTextView tvCommonName,
        com.welvavik.pressure.bp.widget.CustomTextView tvCountries,
        com.welvavik.pressure.bp.widget.CustomTextView tvEnergyUnit,
        com.welvavik.pressure.bp.widget.CustomTextView tvEnergyValue,
        com.welvavik.pressure.bp.widget.CustomTextView tvFat,
        com.welvavik.pressure.bp.widget.CustomTextView tvFoodTitle,
        com.welvavik.pressure.bp.widget.CustomTextView tvIngredients,
        com.welvavik.pressure.bp.widget.CustomTextView tvIngredientsTitle,
        com.welvavik.pressure.bp.widget.CustomTextView tvNutriLevel,
        com.welvavik.pressure.bp.widget.CustomTextView tvNutriScore,
        com.welvavik.pressure.bp.widget.CustomTextView tvPackaging,
        com.welvavik.pressure.bp.widget.CustomTextView tvQuantity,
        com.welvavik.pressure.bp.widget.CustomTextView tvSalt,
        com.welvavik.pressure.bp.widget.CustomTextView tvSaturatedFat,
        com.welvavik.pressure.bp.widget.CustomTextView tvStores,
        com.welvavik.pressure.bp.widget.CustomTextView tvSugars,
        com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
        // The base class keeps the root view and the component, and uses _localFieldCount to size
        // its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.ivFatLevel = ivFatLevel;
        this.ivFoodImg = ivFoodImg;
        this.ivSaltLevel = ivSaltLevel;
        this.ivSaturatedFatLevel = ivSaturatedFatLevel;
        this.ivSugarsLevel = ivSugarsLevel;
        this.lyBarcode = lyBarcode;
        this.lyBrands = lyBrands;
        this.lyCategories = lyCategories;
        this.lyCommonName = lyCommonName;
        this.lyCountries = lyCountries;
        this.lyFat = lyFat;
        this.lyPackaging = lyPackaging;
        this.lyQuantity = lyQuantity;
        this.lySalt = lySalt;
        this.lySaturatedFat = lySaturatedFat;
        this.lyStores = lyStores;
        this.lySugars = lySugars;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvBarcode = tvBarcode;
        this.tvBrands = tvBrands;
        this.tvCategories = tvCategories;
        this.tvCommonName = tvCommonName;
        this.tvCountries = tvCountries;
        this.tvEnergyUnit = tvEnergyUnit;
        this.tvEnergyValue = tvEnergyValue;
        this.tvFat = tvFat;
        this.tvFoodTitle = tvFoodTitle;
        this.tvIngredients = tvIngredients;
        this.tvIngredientsTitle = tvIngredientsTitle;
        this.tvNutriLevel = tvNutriLevel;
        this.tvNutriScore = tvNutriScore;
        this.tvPackaging = tvPackaging;
        this.tvQuantity = tvQuantity;
        this.tvSalt = tvSalt;
        this.tvSaturatedFat = tvSaturatedFat;
        this.tvStores = tvStores;
        this.tvSugars = tvSugars;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true, the inflated tree is also added to root. With it false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component. This method and the two-argument
     * variant are where every inflate path ends.
     */
    @NonNull
    @Deprecated
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree: the component-taking overload passes a null parent and false, so
     * the caller adds getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_scan_result instead of inflating again.
     */
    public static ActivityScanResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that is found belongs to activity_scan_result; the base
        // bind receives that layout id to resolve it.
        return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
    }
}
