/*
 * Binds the view_coins_num layout, a LinearLayout root holding one CustomTextView, so callers
 * reach that text view through a typed field. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on an existing root view.
 * bind finds the child and throws if it is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewCoinsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCoins;

  private ViewCoinsNumBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCoins) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView runs only when attachToParent is true, so in
    // that case parent must be non-null; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_coins_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsNumBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception, with
    // id still holding the resource id that was not found.
    missingId: {
      id = R.id.tv_coins;
      CustomTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      return new ViewCoinsNumBinding((LinearLayout) rootView, tvCoins);
    }
    // The message is the StringDecoder result followed by the package-qualified resource name of
    // the missing id, in the form package:id/tv_coins.
    String missingId = StringDecoder.decode("", "");
    missingId = new StringBuilder().append(missingId).append(rootView.getResources().getResourceName(id)).toString();
    throw new NullPointerException(missingId);
  }
}
