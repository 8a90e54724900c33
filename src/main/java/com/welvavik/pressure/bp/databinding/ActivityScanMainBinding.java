/*
 * Declares the view fields of the scan screen layout on top of the data binding base class and
 * routes every creation path through that base. The inflate overloads funnel into inflateInternal
 * with the activity_scan_main layout, and the bind overloads go into the base bind with the same
 * layout id. Overloads that take no component use DataBindingUtil's default component. The class
 * is abstract, so instances come from a concrete subclass that calls the protected constructor
 * with the views it found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ActivityScanMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the five views after the base constructor records the binding component, the root and
   * the local field count.
   */
  protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnHistory, LinearLayout btnScan, View lyGuideMask,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnScan = btnScan;
    this.lyGuideMask = lyGuideMask;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. root supplies layout params and is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, null, false, component);
  }

  public static ActivityScanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind, which looks up the binding for view by this layout id. The cast
    // assumes that binding is of this type.
    return (ActivityScanMainBinding)bind(component, view, R.layout.activity_scan_main);
  }
}
