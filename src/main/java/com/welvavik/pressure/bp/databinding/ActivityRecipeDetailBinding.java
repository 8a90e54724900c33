/*
 * Holds direct references to the views of the recipe detail layout, so callers reach them as
 * fields instead of searching by id. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up 29 child views by id, casts the root to CoordinatorLayout and hands
 * everything to the private constructor. Either every lookup succeeds and a fully populated object
 * is returned, or bind throws a NullPointerException naming the first missing id, so no instance
 * holds a null view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * All fields are final and set once in the constructor. The object keeps no other state and
 * changes none of the views itself.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot. Its declared type requires the
   * layout's top-level element to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackW;

  @NonNull
  public final LinearLayout ingredientContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView rvDemo1Content;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RelativeLayout topNav;

  @NonNull
  public final RelativeLayout topNav2;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvCarbs;

  @NonNull
  public final CustomTextView tvCookStep;

  @NonNull
  public final CustomTextView tvCost;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvNutri;

  @NonNull
  public final CustomTextView tvProtein;

  @NonNull
  public final CustomTextView tvSerCalorie;

  @NonNull
  public final CustomTextView tvServing;

  @NonNull
  public final CustomTextView tvStar;

  @NonNull
  public final CustomTextView tvTag;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Private, so bind is the only caller. Every argument has already passed a null check there,
   * which keeps the NonNull annotations true.
   */
  private ActivityRecipeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnBack, @NonNull ImageView btnBackW,
      @NonNull LinearLayout ingredientContainer, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView lottieLoading, @NonNull LinearLayout lyLoading,
      @NonNull NativeViewMulti nativeView, @NonNull NestedScrollView rvDemo1Content,
      @NonNull LinearLayout stepContainer, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RelativeLayout topNav, @NonNull RelativeLayout topNav2,
      @NonNull CustomTextView tvCalories, @NonNull CustomTextView tvCarbs,
      @NonNull CustomTextView tvCookStep, @NonNull CustomTextView tvCost,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvFat,
      @NonNull CustomTextView tvIngredients, @NonNull CustomTextView tvNutri,
      @NonNull CustomTextView tvProtein, @NonNull CustomTextView tvSerCalorie,
      @NonNull CustomTextView tvServing, @NonNull CustomTextView tvStar,
      @NonNull CustomTextView tvTag, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitle2, @NonNull CustomTextView tvType) {
    this.root = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnBackW = btnBackW;
    this.ingredientContainer = ingredientContainer;
    this.ivCover = ivCover;
    this.lottieLoading = lottieLoading;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.rvDemo1Content = rvDemo1Content;
    this.stepContainer = stepContainer;
    this.toolbarLayout = toolbarLayout;
    this.topNav = topNav;
    this.topNav2 = topNav2;
    this.tvCalories = tvCalories;
    this.tvCarbs = tvCarbs;
    this.tvCookStep = tvCookStep;
    this.tvCost = tvCost;
    this.tvDesc = tvDesc;
    this.tvFat = tvFat;
    this.tvIngredients = tvIngredients;
    this.tvNutri = tvNutri;
    this.tvProtein = tvProtein;
    this.tvSerCalorie = tvSerCalorie;
    this.tvServing = tvServing;
    this.tvStar = tvStar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. No lookup happens here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive the root's layout params from it while attachToRoot
   * stays false, and the explicit addView then attaches it. With attachToParent true, parent must
   * be non-null, or addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards means this call returns the inflated layout itself rather than
    // the parent, and that is the view bind needs.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has the matching ids, not only one made by inflate. Each view is
   * found by id inside rootView.
   */
  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // A break here jumps past the constructor call to the error path below, while id still holds
    // the id that failed. The lookup order decides which id is reported: if both btn_back and
    // tv_type are absent, btn_back is named because it is checked second.
    missingId: {
      id = R.id.ad_container;
      // Gives null when no view with this id exists under rootView. A view of another class under
      // this id fails the assignment's cast with a ClassCastException instead.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_w;
      ImageView btnBackW = ViewBindings.findChildViewById(rootView, id);
      if (btnBackW == null) {
        break missingId;
      }

      id = R.id.ingredient_container;
      LinearLayout ingredientContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.ly_loading;
      LinearLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rv_demo1_content;
      NestedScrollView rvDemo1Content = ViewBindings.findChildViewById(rootView, id);
      if (rvDemo1Content == null) {
        break missingId;
      }

      id = R.id.step_container;
      LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_nav;
      RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.top_nav_2;
      RelativeLayout topNav2 = ViewBindings.findChildViewById(rootView, id);
      if (topNav2 == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      CustomTextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_cook_step;
      CustomTextView tvCookStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCookStep == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      CustomTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      CustomTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_nutri;
      CustomTextView tvNutri = ViewBindings.findChildViewById(rootView, id);
      if (tvNutri == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      CustomTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_ser_calorie;
      CustomTextView tvSerCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSerCalorie == null) {
        break missingId;
      }

      id = R.id.tv_serving;
      CustomTextView tvServing = ViewBindings.findChildViewById(rootView, id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tv_star;
      CustomTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout. It runs only
      // after all 29 lookups have succeeded.
      return new ActivityRecipeDetailBinding((CoordinatorLayout) rootView, adContainer, btnBack,
          btnBackW, ingredientContainer, ivCover, lottieLoading, lyLoading, nativeView,
          rvDemo1Content, stepContainer, toolbarLayout, topNav, topNav2, tvCalories, tvCarbs,
          tvCookStep, tvCost, tvDesc, tvFat, tvIngredients, tvNutri, tvProtein, tvSerCalorie,
          tvServing, tvStar, tvTag, tvTitle, tvTitle2, tvType);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns that id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode joined with that resource name. The
    // exception is raised here, before any field could be left null.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
