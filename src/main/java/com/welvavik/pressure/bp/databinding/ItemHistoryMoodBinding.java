/*
 * Gives typed access to the views of the item_history_mood layout and holds one MoodModel
 * variable. The views are an ImageView, a RelativeLayout, the root ConstraintLayout and four
 * CustomTextViews. A concrete subclass finds the views and passes them to the constructor, and it
 * implements the setter. The inflate overloads all reach inflateInternal with
 * R.layout.item_history_mood, and the bind overloads reach the inherited bind with the default
 * component when none is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final RelativeLayout lyMoodDetail;

  /**
   * The Impl fills this from slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final CustomTextView tvMoodDate;

  @NonNull
  public final CustomTextView tvMoodIntro;

  @NonNull
  public final CustomTextView tvMoodName;

  @NonNull
  public final CustomTextView tvMoodTags;

  /**
   * Set only through setMoodModel; getMoodModel returns null until then.
   */
  @Bindable
  protected MoodModel mMoodModel;

  /**
   * Keeps each view argument in its final field; the Impl passes 0 as _localFieldCount.
   */
  protected ItemHistoryMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMood, RelativeLayout lyMoodDetail, ConstraintLayout lyRoot,
      CustomTextView tvMoodDate, CustomTextView tvMoodIntro, CustomTextView tvMoodName,
      CustomTextView tvMoodTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMood = ivMood;
    this.lyMoodDetail = lyMoodDetail;
    this.lyRoot = lyRoot;
    this.tvMoodDate = tvMoodDate;
    this.tvMoodIntro = tvMoodIntro;
    this.tvMoodName = tvMoodName;
    this.tvMoodTags = tvMoodTags;
  }

  /**
   * The Impl only assigns mMoodModel and requests no rebind.
   */
  public abstract void setMoodModel(@Nullable MoodModel moodModel);

  @Nullable
  public MoodModel getMoodModel() {
    return mMoodModel;
  }

  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns it already typed as this binding.
    return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view hierarchy is returned
    // unattached.
    return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, null, false, component);
  }

  public static ItemHistoryMoodBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the inherited bind to this type.
    return (ItemHistoryMoodBinding)bind(component, view, R.layout.item_history_mood);
  }
}
