package com.nice.accurate.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.nice.accurate.weather.WeatherSdk;

/** Stand-in for the weather SDK's home screen: a plain screen saying it is the weather screen (there is no weather data). */
public class HomeActivity extends Activity {
    private static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, HomeActivity.class).putExtra(EXTRA_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Weather");
        if (WeatherSdk.getCallbacks() != null) {
            text.setTypeface(WeatherSdk.getCallbacks().getPrimaryTypeface());
        }
        setContentView(text);
    }
}
