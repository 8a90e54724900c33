/*
 * An image view whose height always equals its measured width divided by an aspect ratio, taken
 * from XML or defaulting to 1.91.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvavik.pressure.healthapp.R;

public class RatioAdImageView extends AppCompatImageView {

    /** 默认宽高比 */
    private static final float DEFAULT_RATIO = 1.91f;

    private float aspectRatio = DEFAULT_RATIO;

    public RatioAdImageView(Context context) {
        this(context, null);
    }

    public RatioAdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioAdImageView);
        aspectRatio = array.getFloat(R.styleable.RatioAdImageView_aspectRatio, DEFAULT_RATIO);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's height spec is ignored: a width of 1080 px gives 1080 / 1.91 = 565.4,
        // truncated to exactly 565 px.
        int heightSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    /**
     * 设置宽高比
     */
    public void setAspectRatio(float aspectRatio) {
        // requestLayout makes onMeasure run again with the new ratio.
        this.aspectRatio = aspectRatio;
        requestLayout();
        invalidate();
    }
}
