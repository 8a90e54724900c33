/*
 * Concrete binding for activity_life_style_content, built from a single pass over the view tree.
 * The static table assigns each of the 24 view ids a slot, and mapBindings fills a 25-element
 * array with the root at slot 0. The private constructor then casts each slot to the type its
 * parent expects. The layout has nothing to bind: setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only resets mDirtyFlags, which each method touches while
 * holding the binding's monitor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.healthapp.R;

public class ActivityLifeStyleContentBindingImpl extends ActivityLifeStyleContentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run densely from 1 to 24 and must stay in step with the casts below and with the 25
    // passed to mapBindings. Adding a view means a new slot, a larger count and a new constructor
    // argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ly_title_bar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.ad_container, 5);
    sViewsWithIds.put(R.id.native_view, 6);
    sViewsWithIds.put(R.id.recycle_view, 7);
    sViewsWithIds.put(R.id.ly_sound_container, 8);
    sViewsWithIds.put(R.id.recycler_view_recipe_meditation, 9);
    sViewsWithIds.put(R.id.recycler_view_recipe_nature, 10);
    sViewsWithIds.put(R.id.ly_recipe_container, 11);
    sViewsWithIds.put(R.id.recycler_view_recipe_breakfast, 12);
    sViewsWithIds.put(R.id.recycler_view_recipe_lunch, 13);
    sViewsWithIds.put(R.id.recycler_view_recipe_dinner, 14);
    sViewsWithIds.put(R.id.recycler_view_recipe_heart, 15);
    sViewsWithIds.put(R.id.recycler_view_recipe_stress, 16);
    sViewsWithIds.put(R.id.ly_test_container, 17);
    sViewsWithIds.put(R.id.top_scrollview, 18);
    sViewsWithIds.put(R.id.tv_all, 19);
    sViewsWithIds.put(R.id.tv_heart_health, 20);
    sViewsWithIds.put(R.id.tv_stress, 21);
    sViewsWithIds.put(R.id.tv_anxiety, 22);
    sViewsWithIds.put(R.id.tv_depression, 23);
    sViewsWithIds.put(R.id.recycler_view_test, 24);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityLifeStyleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityLifeStyleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is registered, which is also why the switch
    // in onFieldChange has no cases. Example: slot 11 (ly_recipe_container) is cast to
    // LinearLayout and becomes lyRecipeContainer.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.vellaria.ad.view.NativeViewMulti) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.HorizontalScrollView) bindings[18]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
        );
    // Here the root is a plain FrameLayout cast from slot 0; its tag is cleared once mapBindings
    // has read it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules a rebind, so hasPendingBindings is
    // true right after construction.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views. Clearing the flags is what makes hasPendingBindings
        // return false once the scheduled rebind runs.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
