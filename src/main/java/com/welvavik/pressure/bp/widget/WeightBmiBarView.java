/*
 * Draws a horizontal BMI scale: a rounded bar filled with an eight-color gradient, a thumb at the
 * current BMI, and seven labels below the bar. setBmi maps a BMI to a fraction along the bar and
 * redraws. onSizeChanged rebuilds the gradient for the new width, and onDraw uses both. Each of
 * the eight BMI bands takes one equal eighth of the bar, however wide it is in BMI units.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.healthapp.R;

public class WeightBmiBarView extends View {

    private float viewWidth;
    private float viewHeight;
    /**
     * Thumb position along the bar, from 0 to 1; it shows 0.7 until setBmi is called.
     */
    private float fraction = 0.7f;
    private Paint barPaint;
    private Paint labelPaint;
    private LinearGradient gradient;
    private String[] labels = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    private Rect textBounds = new Rect();

    public WeightBmiBarView(Context context) {
        this(context, null);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(getResources().getColor(R.color.white));
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTypeface(TypefaceCache.getSecondaryTypeface());
        labelPaint.setColor(getResources().getColor(R.color.text_light_color));
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineWidth = SystemUtils.dpToPx(getContext(), 4);
        // Drawing uses a fixed 30dp band height rather than the measured height, with the 18dp bar
        // centered in that band and the labels placed below it.
        float viewHeight = SystemUtils.dpToPx(getContext(), 30);
        float barHeight = SystemUtils.dpToPx(getContext(), 18);
        barPaint.setShader(gradient);
        canvas.drawRoundRect(0, (viewHeight - barHeight) / 2, viewWidth, (viewHeight - barHeight) / 2 + barHeight,
                barHeight / 2, barHeight / 2, barPaint);
        // The fraction maps onto the span between the centers of the bar's rounded ends, which is
        // the same span the gradient and the labels use.
        float positionX = barHeight / 2 + (viewWidth - barHeight) * (fraction);
        barPaint.setShader(null);
        // With no shader the paint draws in its base white. A wide white rect goes down first,
        // then a narrower gradient-filled bar on top, so the thumb shows the gradient color at
        // that point with a white border.
        canvas.drawRect(positionX - lineWidth, 0, positionX + lineWidth, viewHeight, barPaint);
        barPaint.setShader(gradient);
        canvas.drawRoundRect(positionX - lineWidth / 2, 0, positionX + lineWidth / 2, viewHeight,
                lineWidth / 2, lineWidth / 2, barPaint);
        for (int i = 0; i < labels.length; i++) {
            // Labels sit at 1/8 through 7/8 of the span, the boundaries between the eight bands
            // that setBmi maps to.
            float x = barHeight / 2 + (viewWidth - barHeight) * (i + 1) / (labels.length + 1);
            labelPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            canvas.drawText(labels[i], x - textBounds.width() / 2f, viewHeight + textBounds.height(), labelPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        float barHeight = SystemUtils.dpToPx(getContext(), 18);
        // Each color stop sits in the middle of one eighth of the span (1/16, 3/16, and so on),
        // and CLAMP repeats the end colors over the rounded caps.
        gradient = new LinearGradient(barHeight / 2, 0, viewWidth - barHeight / 2, 0, new int[]{
                getResources().getColor(R.color.color_bmi_level_0),
                getResources().getColor(R.color.color_bmi_level_1),
                getResources().getColor(R.color.color_bmi_level_2),
                getResources().getColor(R.color.color_bmi_level_3),
                getResources().getColor(R.color.color_bmi_level_4),
                getResources().getColor(R.color.color_bmi_level_5),
                getResources().getColor(R.color.color_bmi_level_6),
                getResources().getColor(R.color.color_bmi_level_7),
        }, new float[]{
                1 / 16f,
                3 / 16f,
                5 / 16f,
                7 / 16f,
                9 / 16f,
                11 / 16f,
                13 / 16f,
                15 / 16f
        }, Shader.TileMode.CLAMP);
    }

    public void setBmi(float bmi) {
        // Piecewise linear, with 1/8 of the bar per band. Example: BMI 22 falls in 18.5 to 25,
        // giving (22-18.5)/6.5/8 + 3/8 ≈ 0.442. A BMI of 60 or more maps to the right end, and so
        // does NaN, because it fails every comparison.
        if (bmi < 16) {
            fraction = (bmi - 0) / 16f * 1 / 8f + 0f;
        } else if (bmi < 17) {
            fraction = (bmi - 16) / 1f * 1 / 8f + 1 / 8f;
        } else if (bmi < 18.5) {
            fraction = (bmi - 17) / 1.5f * 1 / 8f + 2 / 8f;
        } else if (bmi < 25) {
            fraction = (bmi - 18.5f) / 6.5f * 1 / 8f + 3 / 8f;
        } else if (bmi < 30) {
            fraction = (bmi - 25) / 5f * 1 / 8f + 4 / 8f;
        } else if (bmi < 35) {
            fraction = (bmi - 30) / 5f * 1 / 8f + 5 / 8f;
        } else if (bmi < 40) {
            fraction = (bmi - 35) / 5f * 1 / 8f + 6 / 8f;
        } else if (bmi < 60) {
            fraction = (bmi - 40) / 20f * 1 / 8f + 7 / 8f;
        } else {
            fraction = 1f;
        }
        invalidate();
    }
}
