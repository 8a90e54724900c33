/*
 * Gives typed access to the views of the item_history_qr_scan layout and holds one FoodBean
 * variable. The views are a CardView, a FlowLayout from the nex3z flowlayout library, two
 * ImageViews, two FrameLayouts including the root, a LinearLayout and nine CustomTextViews. A
 * concrete subclass looks the views up and passes them to the constructor, and it implements
 * setFoodBean. Each inflate overload leads to inflateInternal with R.layout.item_history_qr_scan.
 * Each bind overload leads to the inherited bind, with the default component used when the caller
 * omits one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFood;

  /**
   * Typed as the library FlowLayout, so the inflated layout must contain that class at this id or
   * the Impl's cast fails.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivFoodImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final FrameLayout lyCard;

  @NonNull
  public final LinearLayout lyEnergyContainer;

  /**
   * Filled from slot 0 by the Impl, so it is the root FrameLayout of the layout, separate from
   * lyCard.
   */
  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvEnergyUnit;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvFoodName;

  @NonNull
  public final CustomTextView tvPlaceholder;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvVal;

  @NonNull
  public final CustomTextView tvValUnit;

  /**
   * Holds the bean last given to setFoodBean; getFoodBean returns null before any call.
   */
  @Bindable
  protected FoodBean mFoodBean;

  /**
   * Takes the sixteen views in alphabetical field order and stores each one; _localFieldCount goes
   * to the superclass, and the Impl passes 0.
   */
  protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFood, FlowLayout flowLayout, ImageView ivFoodImg, ImageView ivLevel,
      FrameLayout lyCard, LinearLayout lyEnergyContainer, FrameLayout lyRoot, CustomTextView tvBpm,
      CustomTextView tvEnergyUnit, CustomTextView tvEnergyValue, CustomTextView tvFoodName,
      CustomTextView tvPlaceholder, CustomTextView tvRecordTime, CustomTextView tvUnit,
      CustomTextView tvVal, CustomTextView tvValUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFood = cvFood;
    this.flowLayout = flowLayout;
    this.ivFoodImg = ivFoodImg;
    this.ivLevel = ivLevel;
    this.lyCard = lyCard;
    this.lyEnergyContainer = lyEnergyContainer;
    this.lyRoot = lyRoot;
    this.tvBpm = tvBpm;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvEnergyValue = tvEnergyValue;
    this.tvFoodName = tvFoodName;
    this.tvPlaceholder = tvPlaceholder;
    this.tvRecordTime = tvRecordTime;
    this.tvUnit = tvUnit;
    this.tvVal = tvVal;
    this.tvValUnit = tvValUnit;
  }

  /**
   * The Impl only assigns mFoodBean, without scheduling a rebind.
   */
  public abstract void setFoodBean(@Nullable FoodBean foodBean);

  @Nullable
  public FoodBean getFoodBean() {
    return mFoodBean;
  }

  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form with the default component, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding class directly.
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is unattached and has no
    // parent layout params.
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, null, false, component);
  }

  public static ItemHistoryQrScanBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast down to this type.
    return (ItemHistoryQrScanBinding)bind(component, view, R.layout.item_history_qr_scan);
  }
}
