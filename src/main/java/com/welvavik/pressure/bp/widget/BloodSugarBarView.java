/*
 * Draws a horizontal gradient bar with four colour bands, a marker for the current blood sugar and
 * three threshold labels, using the same drawing scheme as the blood pressure bar. setBloodSugar
 * formats the three thresholds as labels, in mg/dL or converted to mmol/L. It also maps the
 * current value piecewise linearly so each interval (18 to range[0], range[0] to range[1],
 * range[1] to range[2], range[2] to 630) fills a quarter of the bar. The three labels fall at 1/4,
 * 2/4 and 3/4 of the inner width, on those interval boundaries.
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

import java.util.Locale;

public class BloodSugarBarView extends View {

    private Paint backgroundPaint;
    private Paint textPaint;
    private LinearGradient gradient;
    private float viewWidth, viewHeight;
    /**
     * Default marker position, used until setBloodSugar is called.
     */
    private float ratio = 0.7f;
    /**
     * Three entries, one per threshold; with the label spacing formula, this count puts them at
     * quarter marks.
     */
    private String[] labels = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private Rect textBounds = new Rect();

    public BloodSugarBarView(Context context) {
        this(context, null);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.white));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getSecondaryTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    /**
     * Reads the first three entries of bloodSugarRange. The marker math always compares in mg/dL,
     * and isMgDl only changes how the labels are shown.
     */
    public void setBloodSugar(float[] bloodSugarRange, float currentValue, boolean isMgDl) {
        // Values are in mg/dL; dividing by 18 converts to mmol/L
        labels[0] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), isMgDl ? bloodSugarRange[0] : bloodSugarRange[0] / 18.0f);
        labels[1] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), isMgDl ? bloodSugarRange[1] : bloodSugarRange[1] / 18.0f);
        labels[2] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), isMgDl ? bloodSugarRange[2] : bloodSugarRange[2] / 18.0f);
        
        // Values below 18 pin the marker to the start and values at or above 630 pin it to the
        // end. For range {70, 100, 126}, a value of 110 takes the third branch: (110 - 100) / 26 /
        // 4 + 0.5 ≈ 0.596.
        if (currentValue < 18.0f) {
            ratio = 0f;
        } else if (currentValue < bloodSugarRange[0]) {
            ratio = (currentValue - 18.0f) / (bloodSugarRange[0] - 18.0f) * 1.0f / 4.0f;
        } else if (currentValue < bloodSugarRange[1]) {
            ratio = (currentValue - bloodSugarRange[0]) / (bloodSugarRange[1] - bloodSugarRange[0]) * 1.0f / 4.0f + 0.25f;
        } else if (currentValue < bloodSugarRange[2]) {
            ratio = (currentValue - bloodSugarRange[1]) / (bloodSugarRange[2] - bloodSugarRange[1]) * 1.0f / 4.0f + 0.5f;
        } else if (currentValue < 630.0f) {
            ratio = (currentValue - bloodSugarRange[2]) / (630.0f - bloodSugarRange[2]) * 1.0f / 4.0f + 0.75f;
        } else {
            ratio = 1.0f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float indicatorWidth = SystemUtils.dpToPx(getContext(), 4.0f);
        float indicatorHeight = SystemUtils.dpToPx(getContext(), 30.0f);
        float barHeight = SystemUtils.dpToPx(getContext(), 18.0f);
        float indicatorLeft = barHeight / 2f;
        backgroundPaint.setShader(gradient);
        canvas.drawRoundRect(0f, (indicatorHeight - barHeight) / 2f, viewWidth, ((indicatorHeight - barHeight) / 2f) + barHeight, indicatorLeft, indicatorLeft, backgroundPaint);
        // Same mapping as the other bar: ratio 0 sits at the left inset and 1 at viewWidth minus
        // the inset.
        float x = indicatorLeft + (viewWidth - barHeight) * ratio;
        // The shader is cleared for a white rectangle twice the marker width, then the narrower
        // gradient-filled bar on top leaves a white outline.
        backgroundPaint.setShader(null);
        canvas.drawRect(x - indicatorWidth, 0f, (x + indicatorWidth), indicatorHeight, backgroundPaint);
        backgroundPaint.setShader(gradient);
        canvas.drawRoundRect(x - indicatorWidth / 2f, 0f, (x + indicatorWidth / 2f), indicatorHeight, indicatorWidth / 2f, indicatorWidth / 2f, backgroundPaint);
        for (int i = 0; i < labels.length; i++) {
            // With three labels, (i+1)/4 places them at 0.25, 0.5 and 0.75 of the inner width,
            // matching the ratio values at each threshold.
            float labelX = indicatorLeft + ((viewWidth - barHeight) * (i + 1)) / (labels.length + 1);
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            canvas.drawText(labels[i], labelX - (textBounds.width() / 2f), indicatorHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Uses the same inset as onDraw so the gradient covers exactly the marker's travel range.
        float indicatorLeft = SystemUtils.dpToPx(getContext(), 18.0f) / 2f;
        int[] colors = {getResources().getColor(R.color.color_bs_level_0), getResources().getColor(R.color.color_bs_level_1), getResources().getColor(R.color.color_bs_level_2), getResources().getColor(R.color.color_bs_level_3)};
        // Stops sit at the centre of each quarter, so a value midway through an interval shows its
        // band's pure colour and the thresholds fall where colours blend.
        float[] positions = {0.125f, 0.375f, 0.625f, 0.875f};
        gradient = new LinearGradient(indicatorLeft, 0f, viewWidth - indicatorLeft, 0f, colors, positions, Shader.TileMode.CLAMP);
    }
}
