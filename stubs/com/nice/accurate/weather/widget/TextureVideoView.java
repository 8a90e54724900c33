package com.nice.accurate.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** Stand-in for the weather SDK's video view: a plain TextureView that plays nothing. */
public class TextureVideoView extends TextureView {
    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
