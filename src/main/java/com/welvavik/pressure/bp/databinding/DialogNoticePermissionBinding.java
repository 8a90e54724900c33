/*
 * Declares the typed view fields for the notice-permission dialog layout, plus static entry points
 * that create them through the data binding runtime. The class is abstract: inflateInternal and
 * bind resolve the layout id to a generated subclass, which fills these fields from the view tree.
 * Overloads without a component pass DataBindingUtil's default component and delegate to the
 * deprecated variants that take one explicitly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class DialogNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnRecord;

  @NonNull
  public final LinearLayout lyGrantContainer;

  @NonNull
  public final FrameLayout lyNoticeAlarm;

  @NonNull
  public final RelativeLayout lyRecordContent;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvGrantDesc;

  @NonNull
  public final CustomTextView tvGrantTitle;

  @NonNull
  public final View viewBiasHolder;

  /**
   * Invoked by the generated implementation with views already located in the tree. The local
   * field count is forwarded to ViewDataBinding for its observable-field tracking.
   */
  protected DialogNoticePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnNext, CustomTextView btnRecord, LinearLayout lyGrantContainer,
      FrameLayout lyNoticeAlarm, RelativeLayout lyRecordContent, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvGrantDesc, CustomTextView tvGrantTitle,
      View viewBiasHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRecord = btnRecord;
    this.lyGrantContainer = lyGrantContainer;
    this.lyNoticeAlarm = lyNoticeAlarm;
    this.lyRecordContent = lyRecordContent;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvGrantDesc = tvGrantDesc;
    this.tvGrantTitle = tvGrantTitle;
    this.viewBiasHolder = viewBiasHolder;
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_notice_permission under root and returns the binding the
    // runtime creates for that layout. attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the layout is inflated detached and
    // without parent layout params.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, null, false, component);
  }

  public static DialogNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind checks the view against dialog_notice_permission and returns a generic
    // ViewDataBinding, cast back here to this type.
    return (DialogNoticePermissionBinding)bind(component, view, R.layout.dialog_notice_permission);
  }
}
