/*
 * Holds typed references to the score-range item's color-level card and its two text views, and
 * offers static ways to get one, either from a view already inflated from that layout or by
 * inflating it. Each factory without the deprecated mark fills in DataBindingUtil's default
 * binding component and forwards to a deprecated variant that takes the component explicitly. That
 * variant calls the base ViewDataBinding bind or inflateInternal with this layout's id and casts
 * the result. The concrete subclass passes the view objects to the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemCommonTestScoreRangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvColorLevel;

  @NonNull
  public final CustomTextView tvScoreRange;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The fields are final and set once here; _localFieldCount is passed through to the base class,
   * which sizes its observable-field tracking from it.
   */
  protected ItemCommonTestScoreRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvColorLevel, CustomTextView tvScoreRange,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorLevel = cvColorLevel;
    this.tvScoreRange = tvScoreRange;
    this.tvTitle = tvTitle;
  }

  public static ItemCommonTestScoreRangeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTestScoreRangeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommonTestScoreRangeBinding)bind(component, view, R.layout.item_common_test_score_range);
  }

  @NonNull
  public static ItemCommonTestScoreRangeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonTestScoreRangeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonTestScoreRangeBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCommonTestScoreRangeBinding)inflateInternal(inflater, R.layout.item_common_test_score_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommonTestScoreRangeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, and its root's XML
    // layout params are not applied; the caller must add it to a parent.
    return (ItemCommonTestScoreRangeBinding)inflateInternal(inflater, R.layout.item_common_test_score_range, null, false, component);
  }
}
