/*
 * Declares the abstract binding for a recommended-insight item. It holds a cover image and a title
 * text view from item_insights_recommend, and declares no bindable variable. The inflate overloads
 * all funnel into inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. bind attaches to a view that was already inflated.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvTitle) {
    // Only stores the views the subclass located. The subclass passes 0 as the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * root, when given, supplies layout params. attachToRoot decides whether the view is also added
   * to it.
   */
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInsightsRecommendBinding)inflateInternal(inflater, R.layout.item_insights_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached view whose XML root layout attributes are not
    // applied.
    return (ItemInsightsRecommendBinding)inflateInternal(inflater, R.layout.item_insights_recommend, null, false, component);
  }

  public static ItemInsightsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that must have been inflated from
    // item_insights_recommend.
    return (ItemInsightsRecommendBinding)bind(component, view, R.layout.item_insights_recommend);
  }
}
