/*
 * Binds the weather widget layout: a RelativeLayout root holding an animated icon, a weather
 * container, a red dot view and two text views for the temperature and its unit. The inflate
 * overloads inflate the layout unattached, add it to the parent on request and pass the root to
 * bind. bind looks up the five children in a fixed order. It either returns a binding holding all
 * of them or throws naming the first one missing, so a binding never holds a null child.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.nice.accurate.weather.widget.AnimatedImageView;
import com.nice.accurate.weather.widget.CustomTextView;

public final class LibWeatherViewWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AnimatedImageView animatedIcon;

  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView temp;

  @NonNull
  public final CustomTextView tempUnit;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Parameters follow bind's lookup order, which differs from the field order, so lyWeather comes
   * second and ends up in weatherLayout.
   */
  private LibWeatherViewWeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedImageView imgAnimatedIcon, @NonNull LinearLayout lyWeather,
      @NonNull View redDot, @NonNull CustomTextView tvTemp, @NonNull CustomTextView tvTempUnit) {
    this.root = rootView;
    this.animatedIcon = imgAnimatedIcon;
    this.redDot = redDot;
    this.temp = tvTemp;
    this.tempUnit = tvTempUnit;
    this.weatherLayout = lyWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply; attaching is done by addView
    // below, so the returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.lib_weather_view_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    // Example: if red_dot is missing, the icon and weather layout are found and id is set to the
    // red_dot id. The break then skips the two text lookups, and the message names red_dot.
    missingId: {
      id = R.id.img_animated_icon;
      AnimatedImageView imgAnimatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimatedIcon == null) {
        break missingId;
      }

      id = R.id.ly_weather;
      LinearLayout lyWeather = ViewBindings.findChildViewById(rootView, id);
      if (lyWeather == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      CustomTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      CustomTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new LibWeatherViewWeatherWidgetBinding((RelativeLayout) rootView, imgAnimatedIcon,
          lyWeather, redDot, tvTemp, tvTempUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
