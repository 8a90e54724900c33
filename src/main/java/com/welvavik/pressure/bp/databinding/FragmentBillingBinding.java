/*
 * Declares the typed view fields for the fragment_billing layout under the data binding library
 * rather than plain view binding. The class is abstract, so its static inflate and bind methods
 * obtain instances from ViewDataBinding and DataBindingUtil and cast the result. Each entry point
 * either takes an explicit component or uses DataBindingUtil's default component. Unlike the other
 * bindings, it does no lookup or missing-view check of its own; the constructor only stores the
 * views it is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

/**
 * Abstract: the instance returned by the static methods is whatever the data binding machinery
 * creates for fragment_billing, cast to this type.
 */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout A;

  @NonNull
  public final CustomTextView B;

  @NonNull
  public final ImageView C;

  @NonNull
  public final CustomTextView D;

  @NonNull
  public final ImageView E;

  @NonNull
  public final CustomTextView b;

  @NonNull
  public final CustomTextView c;

  @NonNull
  public final FrameLayout d;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final CustomTextView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final CustomTextView p;

  @NonNull
  public final ImageView q;

  @NonNull
  public final RelativeLayout r;

  @NonNull
  public final RelativeLayout s;

  @NonNull
  public final RelativeLayout t;

  @NonNull
  public final RelativeLayout u;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final CustomTextView w;

  /**
   * Passes the component, root and local field count to ViewDataBinding, which tracks that many
   * observable local fields, then stores each view reference unchanged.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout A, CustomTextView B, ImageView C, CustomTextView D, ImageView E,
      CustomTextView b, CustomTextView c, FrameLayout d, LinearLayout f, LinearLayout g,
      ImageView h, ImageView i, CustomTextView j, ImageView k, CustomTextView p, ImageView q,
      RelativeLayout r, RelativeLayout s, RelativeLayout t, RelativeLayout u, LinearLayout v,
      CustomTextView w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_billing through data binding and returns a
    // ViewDataBinding; the cast fails if that binding is not a FragmentBillingBinding.
    return (FragmentBillingBinding)inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null root and attachToRoot false.
    return (FragmentBillingBinding)inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as R.layout.fragment_billing through ViewDataBinding's static bind; the view
    // is expected to come from that layout for the cast to succeed.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
