package com.nice.accurate.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the weather SDK's widget view: a plain, empty View (there is no weather data). */
public class WeatherWidgetView extends View {
    public WeatherWidgetView(Context context) {
        super(context);
    }

    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
