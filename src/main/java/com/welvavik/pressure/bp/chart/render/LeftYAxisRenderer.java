/*
 * Replaces how limit lines are drawn on a y axis. Each enabled line becomes a horizontal stroke
 * across the whole content width at its limit value, with its own colour, width and dash. An
 * IconLimitLine that has a context and a nonzero icon resource also gets that drawable at the
 * right edge of the content. This override draws no limit line labels.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Left axis of the step and water charts: draws the goal lines across the content, and the icon of an
 * {@link IconLimitLine} at the line's right end.
 */
public class LeftYAxisRenderer extends YAxisRenderer {

    /**
     * One paint is reused for every line; its colour, width and dash are reset for each line, so
     * no setting carries over from the one before.
     */
    private final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        float[] pts = new float[2];
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled())
                continue;

            // Only the y value needs mapping; x is a placeholder because the stroke runs from
            // content left to content right.
            pts[0] = 0;
            pts[1] = line.getLimit();
            this.mTrans.pointValuesToPixel(pts);

            limitLinePaint.setColor(line.getLineColor());
            limitLinePaint.setStrokeWidth(line.getLineWidth());
            limitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], limitLinePaint);

            if (line instanceof IconLimitLine) {
                IconLimitLine iconLine = (IconLimitLine) line;
                // A missing context or a zero resource id means no icon; the line itself has
                // already been drawn.
                if (iconLine.getContext() == null || iconLine.getIconResId() == 0)
                    continue;
                Drawable icon = ContextCompat.getDrawable(iconLine.getContext(), iconLine.getIconResId());
                if (icon != null) {
                    // The library's drawImage centres the drawable on this point, so the icon sits
                    // over the line's right end.
                    Utils.drawImage(c, icon, (int) mViewPortHandler.contentRight(), (int) pts[1],
                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }
        }
    }
}
