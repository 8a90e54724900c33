/*
 * Declares typed handles for the 24 views of the activity_life_style_content layout, plus the
 * static methods that produce them. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both keyed by
 * R.layout.activity_life_style_content. The runtime therefore chooses the concrete subclass, which
 * supplies the views through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept one. All fields are
 * final and assigned only in that constructor, so the set of views is fixed for the life of the
 * binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityLifeStyleContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lyRecipeContainer;

  @NonNull
  public final LinearLayout lySoundContainer;

  @NonNull
  public final LinearLayout lyTestContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Spelled recycleView, matching the id recycle_view. It is a separate view from the recipe and
   * test lists below, and is filled from bindings[7].
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The seven recyclerViewRecipe fields are declared in alphabetical order here but filled by slot
   * number in the subclass. Breakfast is bindings[12], Dinner [14], Heart [15], Lunch [13],
   * Meditation [9], Nature [10] and Stress [16].
   */
  @NonNull
  public final RecyclerView recyclerViewRecipeBreakfast;

  @NonNull
  public final RecyclerView recyclerViewRecipeDinner;

  @NonNull
  public final RecyclerView recyclerViewRecipeHeart;

  @NonNull
  public final RecyclerView recyclerViewRecipeLunch;

  @NonNull
  public final RecyclerView recyclerViewRecipeMeditation;

  @NonNull
  public final RecyclerView recyclerViewRecipeNature;

  @NonNull
  public final RecyclerView recyclerViewRecipeStress;

  /**
   * Filled from bindings[24], the last slot.
   */
  @NonNull
  public final RecyclerView recyclerViewTest;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * topScrollview (lowercase v) and scrollView are different widget types: a HorizontalScrollView
   * and a NestedScrollView.
   */
  @NonNull
  public final HorizontalScrollView topScrollview;

  /**
   * tvAll, tvAnxiety, tvDepression, tvHeartHealth and tvStress are CustomTextView instances taken
   * from slots 19, 22, 23, 20 and 21 in that order.
   */
  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final CustomTextView tvAnxiety;

  @NonNull
  public final CustomTextView tvDepression;

  @NonNull
  public final CustomTextView tvHeartHealth;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow field declaration order, not slot order. Many share a type, so any
   * reordering here must be matched in the subclass casts, or views end up bound to the wrong
   * fields with no compile error.
   */
  protected ActivityLifeStyleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnBack,
      LinearLayout lyRecipeContainer, LinearLayout lySoundContainer, LinearLayout lyTestContainer,
      RelativeLayout lyTitleBar, NativeViewMulti nativeView, RecyclerView recycleView,
      RecyclerView recyclerViewRecipeBreakfast, RecyclerView recyclerViewRecipeDinner,
      RecyclerView recyclerViewRecipeHeart, RecyclerView recyclerViewRecipeLunch,
      RecyclerView recyclerViewRecipeMeditation, RecyclerView recyclerViewRecipeNature,
      RecyclerView recyclerViewRecipeStress, RecyclerView recyclerViewTest,
      NestedScrollView scrollView, HorizontalScrollView topScrollview, CustomTextView tvAll,
      CustomTextView tvAnxiety, CustomTextView tvDepression, CustomTextView tvHeartHealth,
      CustomTextView tvStress, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lyRecipeContainer = lyRecipeContainer;
    this.lySoundContainer = lySoundContainer;
    this.lyTestContainer = lyTestContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recycleView = recycleView;
    this.recyclerViewRecipeBreakfast = recyclerViewRecipeBreakfast;
    this.recyclerViewRecipeDinner = recyclerViewRecipeDinner;
    this.recyclerViewRecipeHeart = recyclerViewRecipeHeart;
    this.recyclerViewRecipeLunch = recyclerViewRecipeLunch;
    this.recyclerViewRecipeMeditation = recyclerViewRecipeMeditation;
    this.recyclerViewRecipeNature = recyclerViewRecipeNature;
    this.recyclerViewRecipeStress = recyclerViewRecipeStress;
    this.recyclerViewTest = recyclerViewTest;
    this.scrollView = scrollView;
    this.topScrollview = topScrollview;
    this.tvAll = tvAll;
    this.tvAnxiety = tvAnxiety;
    this.tvDepression = tvDepression;
    this.tvHeartHealth = tvHeartHealth;
    this.tvStress = tvStress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityLifeStyleContentBinding>inflateInternal(inflater, R.layout.activity_life_style_content, null, false, component);
  }

  @NonNull
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root, so it only has an effect when root is non-null.
    return ViewDataBinding.<ActivityLifeStyleContentBinding>inflateInternal(inflater, R.layout.activity_life_style_content, root, attachToRoot, component);
  }

  public static ActivityLifeStyleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeStyleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLifeStyleContentBinding)bind(component, view, R.layout.activity_life_style_content);
  }
}
