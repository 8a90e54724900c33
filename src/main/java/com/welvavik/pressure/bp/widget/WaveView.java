package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.healthapp.R;

/**
 * Water filled up to a level with a sine wave on top. The level and the amplitude are ratios of
 * the view height (0 is the bottom, 1 the top); the shift ratio moves the wave by that part of one
 * wave length and is animated from 0 to 1 by WaveAnimationController.
 */
public class WaveView extends View {

    private static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;
    private static final float DEFAULT_WATER_LEVEL_RATIO = 0.5f;

    private final float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
    private float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
    private float waveShiftRatio = 0f;

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = getResources().getColor(R.color.blue_color);
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(color);
        frontPaint.setAlpha(200);
        behindPaint.setStyle(Paint.Style.FILL);
        behindPaint.setColor(color);
        behindPaint.setAlpha(80);
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    /** Animated property: the part of one wave length the wave is moved by. */
    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // the wave behind runs half a wave length ahead of the front one
        drawWave(canvas, width, height, waveShiftRatio + 0.5f, behindPaint);
        drawWave(canvas, width, height, waveShiftRatio, frontPaint);
    }

    private void drawWave(Canvas canvas, int width, int height, float shift, Paint paint) {
        float amplitude = amplitudeRatio * height;
        float level = (1f - waterLevelRatio) * height;
        double angularFrequency = 2.0 * Math.PI / width;
        double phase = 2.0 * Math.PI * shift;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            float y = (float) (level + amplitude * Math.sin(x * angularFrequency + phase));
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
