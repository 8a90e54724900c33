/*
 * Draws a horizontal gradient bar with six colour bands and a marker showing where a systolic and
 * diastolic reading falls. setBloodPressure picks one of six fixed fractions, each the centre of a
 * sixth of the bar. onDraw places the marker at that fraction of the bar's inner width and spaces
 * the labels evenly beneath it. onSizeChanged rebuilds the gradient with colour stops at the same
 * six fractions, so the marker lands on its band's pure colour.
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

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.healthapp.R;

public class BloodPressureBarView extends View {

    private Paint backgroundPaint;
    private Paint textPaint;
    private LinearGradient gradient;
    private float viewWidth, viewHeight;
    /**
     * Default marker position, used until setBloodPressure is called.
     */
    private float ratio = 0.7f;
    /**
     * Six entries, one per band; the array length also sets the label spacing in onDraw.
     */
    private String[] labels = new String[]{"", "", "", "", "", ""};
    private Rect textBounds = new Rect();

    public BloodPressureBarView(Context context) {
        this(context, null);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void setBloodPressure(int systolic, int diastolic) {
        // Branches are tested in order and the first match wins, each giving (2k+1)/12. For
        // example, 85/70 gives 1/12. 125/75 fails the first two tests and gives 5/12. 135/85 gives
        // 7/12, 150/85 fails the fourth test on systolic and gives 0.75, and 185/100 falls through
        // to 11/12.
        if ((systolic < 90 || diastolic < 60) && systolic <= 129 && diastolic <= 79) {
            ratio = 0.083333336f;
        } else if (systolic <= 119 && diastolic <= 79) {
            ratio = 0.25f;
        } else if (systolic >= 120 && systolic <= 129 && diastolic <= 79) {
            ratio = 0.41666666f;
        } else if (((systolic >= 130 && systolic <= 139) || (diastolic >= 80 && diastolic <= 89)) && systolic <= 139 && diastolic <= 89) {
            ratio = 0.5833333f;
        } else if (((systolic >= 140 && systolic <= 180) || (diastolic >= 90 && diastolic <= 120)) && systolic <= 180 && diastolic <= 120) {
            ratio = 0.75f;
        } else {
            ratio = 0.9166667f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float indicatorWidth = SystemUtils.dpToPx(getContext(), 4.0f);
        float indicatorHeight = SystemUtils.dpToPx(getContext(), 30.0f);
        float barHeight = SystemUtils.dpToPx(getContext(), 18.0f);
        // Half the bar height serves both as the rounded end radius and as the inset where the
        // marker range begins.
        float indicatorLeft = barHeight / 2f;
        backgroundPaint.setShader(gradient);
        // Centres the 18 dp bar vertically within the 30 dp marker height, so its top sits at (30
        // - 18) / 2 = 6 dp.
        canvas.drawRoundRect(0f, (indicatorHeight - barHeight) / 2f, viewWidth, ((indicatorHeight - barHeight) / 2f) + barHeight, indicatorLeft, indicatorLeft, backgroundPaint);
        // The marker runs from barHeight/2 to viewWidth - barHeight/2; with barHeight 18 and width
        // 318, ratio 0.25 gives 9 + 300 * 0.25 = 84.
        float x = indicatorLeft + (viewWidth - barHeight) * ratio;
        // With the shader cleared, the paint's white colour draws a rectangle twice the marker
        // width. The narrower gradient-filled bar drawn over it then leaves a white outline whose
        // fill matches the bar colour at x.
        backgroundPaint.setShader(null);
        canvas.drawRect(x - indicatorWidth, 0f, (x + indicatorWidth), indicatorHeight, backgroundPaint);
        backgroundPaint.setShader(gradient);
        canvas.drawRoundRect(x - indicatorWidth / 2f, 0f, (x + indicatorWidth / 2f), indicatorHeight, indicatorWidth / 2f, indicatorWidth / 2f, backgroundPaint);
        for (int i = 0; i < labels.length; i++) {
            // Label i sits at (i+1)/(n+1) of the inner width, so six labels fall at 1/7 through
            // 6/7.
            float labelX = indicatorLeft + ((viewWidth - barHeight) * (i + 1)) / (labels.length + 1);
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            // Shifting left by half the text width centres each label, and the baseline at
            // indicatorHeight plus the text height places it just below the marker.
            canvas.drawText(labels[i], labelX - (textBounds.width() / 2f), indicatorHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Uses the same inset as onDraw, half of 18 dp, so the gradient spans exactly the range
        // the marker moves over.
        float indicatorLeft = SystemUtils.dpToPx(getContext(), 18.0f) / 2f;
        int[] colors = {getResources().getColor(R.color.color_bp_level_0), getResources().getColor(R.color.color_bp_level_1), getResources().getColor(R.color.color_bp_level_2), getResources().getColor(R.color.color_bp_level_3), getResources().getColor(R.color.color_bp_level_4), getResources().getColor(R.color.color_bp_level_5)};
        // These stops equal the six values setBloodPressure assigns, so each level's marker sits
        // on its band's unblended colour.
        float[] positions = {0.083333336f, 0.25f, 0.41666666f, 0.5833333f, 0.75f, 0.9166667f};
        gradient = new LinearGradient(indicatorLeft, 0f, viewWidth - indicatorLeft, 0f, colors, positions, Shader.TileMode.CLAMP);
    }
}
