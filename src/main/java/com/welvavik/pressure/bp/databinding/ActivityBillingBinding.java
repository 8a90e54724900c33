/*
 * Abstract binding for the activity_billing layout, exposing a single FrameLayout named container.
 * The static methods either bind an existing view or inflate the layout, always through the
 * default binding component, and cast the result to this type. A subclass supplies the container
 * it found to the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never null afterwards.
   */
  @NonNull public final FrameLayout container;

  /**
   * Uses the default component that DataBindingUtil holds.
   */
  public static ActivityBillingBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_billing.
    return (ActivityBillingBinding) bind(component, view, R.layout.activity_billing);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    // When attach is true the inflated layout is added to root; when it is false, root is used
    // only to build layout params.
    return inflateAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    return (ActivityBillingBinding) inflateInternal(inflater, R.layout.activity_billing, root, attach, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root has no parent and no layout params
    // taken from a container.
    return (ActivityBillingBinding) inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  /**
   * The view is passed up to ViewDataBinding together with the index; the container must already
   * have been located by the subclass.
   */
  protected ActivityBillingBinding(Object component, @NonNull View parent, int index,
      @NonNull FrameLayout container) {
    super(component, parent, index);
    this.container = container;
  }
}
