/*
 * Draws a horizontal gradient bar with a marker placed from a heart rate, plus two labels under
 * the bar. setBpm converts beats per minute into a ratio along the bar, and onSizeChanged builds
 * the gradient for the current width. onDraw then places the bar, marker and labels from those
 * values.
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

public class HeartRateBarView extends View {

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(getResources().getColor(R.color.white));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getSecondaryTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The marker is 30 dp tall and the bar 18 dp, so the bar is centred vertically in the
        // marker height: (30 - 18) / 2 = 6 dp from the top.
        float indicatorWidth = SystemUtils.dpToPx(getContext(), 4);
        float indicatorHeight = SystemUtils.dpToPx(getContext(), 30);
        float barRadius = SystemUtils.dpToPx(getContext(), 18) / 2f;
        barPaint.setShader(gradient);
        canvas.drawRoundRect(0, (indicatorHeight - 2 * barRadius) / 2, width, indicatorHeight - (indicatorHeight - 2 * barRadius) / 2, barRadius, barRadius, barPaint);
        // The ratio runs between the rounded ends, from barRadius to width - barRadius, so 0 and 1
        // fall on the centres of the end caps.
        float barRectLeft = barRadius + (width - 2 * barRadius) * ratio;
        barPaint.setShader(null);
        // A plain white rectangle twice the marker width is drawn first, then the gradient marker
        // on top. This leaves a white border of half the marker width on each side.
        canvas.drawRect(barRectLeft - indicatorWidth, 0, barRectLeft + indicatorWidth, indicatorHeight, barPaint);
        barPaint.setShader(gradient);
        canvas.drawRoundRect(barRectLeft - indicatorWidth / 2, 0, barRectLeft + indicatorWidth / 2, indicatorHeight, indicatorWidth / 2, indicatorWidth / 2, barPaint);
        for (int i = 0; i < labels.length; i++) {
            // Labels sit at (i + 1) / (n + 1) of the inner span; with two labels these are 1/3 and
            // 2/3, the points setBpm gives 60 and 100 bpm.
            float textLeft = barRadius + (width - 2 * barRadius) * (i + 1) / (labels.length + 1);
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            // Each label is centred on its point, with the baseline one text height below the
            // marker.
            canvas.drawText(labels[i], textLeft - textBounds.width() / 2f, indicatorHeight + textBounds.height(), textPaint);
        }
    }

    private float width;
    private float height;
    private Paint barPaint;
    private Paint textPaint;
    private float ratio = 0.7f;
    private LinearGradient gradient;
    private String[] labels = new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private Rect textBounds = new Rect();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        float barRadius = SystemUtils.dpToPx(getContext(), 18) / 2f;
        int[] gradientColors = new int[] {
                getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2)
        };
        // Stops at 1/6, 1/2 and 5/6 put each colour at the middle of one third of the bar; CLAMP
        // holds the end colours over the caps.
        float[] gradientStops = new float[] {1f / 6, 1f / 2, 5f / 6};
        gradient = new LinearGradient(barRadius, 0, width - barRadius, 0, gradientColors, gradientStops, Shader.TileMode.CLAMP);
    }

    /**
     * Maps bpm piecewise: below 60 to 0 up to 1/3, 60 to below 100 to 1/3 up to 2/3, 100 to below
     * 300 rising from 2/3, and 300 or more to 1. For example, 80 bpm gives 1/3 + 20 / 40 * 1/3 =
     * 0.5, the bar's centre.
     */
    public void setBpm(int bpm) {
        if (bpm < 60) {
            ratio = (float) (bpm - 0) / (60 - 0) * 1f / 3f;
        } else if (bpm < 100) {
            ratio = 1f / 3 + (float) (bpm - 60) / (100 - 60) * 1f / 3f;
        } else if (bpm < 300) {
            ratio = 2f / 3 + (float) (bpm - 100) / 290 * 1f / 3f;
        } else {
            ratio = 1f;
        }
        invalidate();
    }

    public HeartRateBarView(Context context) {
        this(context, null);
    }

    public HeartRateBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
}
