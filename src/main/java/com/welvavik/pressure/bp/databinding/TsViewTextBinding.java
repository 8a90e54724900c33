package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ts_view_text, the text view AnimatedTextSwitcher inflates through DataBindingUtil for each of its
 * two children. The layout has no ids, so the binding has no view fields.
 */
public abstract class TsViewTextBinding extends ViewDataBinding {

  protected TsViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
