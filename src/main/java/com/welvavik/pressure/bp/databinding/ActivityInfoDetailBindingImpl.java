/*
 * Binds the activity_info_detail layout, which has nothing to bind: setVariable stores nothing and
 * executeBindings writes to no view. Construction walks the view tree once to collect the nine
 * views with ids plus the root. It hands them to the parent constructor and then marks the binding
 * dirty. mDirtyFlags is the only state, and each method that touches it holds this object's
 * monitor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.healthapp.R;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the listed slots
    // run 1 to 9 and mapBindings is asked for 10. For example, R.id.ly_loading lands in
    // bindings[8], which the constructor casts to LinearLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_top, 1);
    sViewsWithIds.put(R.id.tv_title_size, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.ad_container, 5);
    sViewsWithIds.put(R.id.native_view, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.ly_loading, 8);
    sViewsWithIds.put(R.id.lottie_loading, 9);
  }
  // views
  @NonNull
  private final com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout mboundView0;

  public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.vellaria.ad.view.NativeViewMulti) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
    // mboundView0 is the root, a FitsSystemWindowFrameLayout taken from slot 0. Its tag is cleared
    // because mapBindings has already read it, and setRootTag then records this binding on the
    // root view.
    this.mboundView0 = (com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run, so invalidateAll replaces the all-ones start value
    // with 1. hasPendingBindings then reports true until the scheduled executeBindings resets the
    // flags to 0.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
