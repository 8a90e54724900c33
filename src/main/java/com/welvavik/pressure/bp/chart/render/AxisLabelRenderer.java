/*
 * Draws x-axis labels on an MPAndroidChart chart and, under each non-empty label, an icon chosen
 * by whether that entry counts as archived. renderAxisLabels sets up the paint and picks the
 * baseline and anchor from the axis position. drawLabels converts entry values to pixels, keeps
 * edge labels from clipping and calls drawIcon, which picks one of two drawables using the
 * ArchiveChecker. With the three-argument constructor no icons or checker are set, so only labels
 * are drawn.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AxisLabelRenderer extends XAxisRenderer {

    private ArchiveChecker listener;
    private Drawable[] icons;
    /**
     * Extra pixel gap between the label text and its icon.
     */
    private float labelOffset = 15;

    public AxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans
    , Drawable[] icons, ArchiveChecker listener) {
        super(viewPortHandler, xAxis, trans);
        this.listener = listener;
        this.icons = icons;
    }

    public AxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans
            ) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
            return;

        float yoffset = mXAxis.getYOffset();

        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        // Pooled point used as the label anchor; it is returned to the pool at the end of this
        // method.
        MPPointF pointF = MPPointF.getInstance(0,0);

        if (mXAxis.getPosition()
                == XAxis.XAxisPosition.TOP) {
            // Anchor y 1 aligns the text's bottom with the given line, so top labels sit above the
            // content area; y 0 below aligns their top instead.
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);
        } else if (mXAxis.getPosition()
                == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            // Inside placement moves the line down by the rotated label height so the labels fall
            // within the content area.
            drawLabels(c, mViewPortHandler.contentTop() + yoffset + mXAxis.mLabelRotatedHeight, pointF);
        } else if (mXAxis.getPosition()
                == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
        } else if (mXAxis.getPosition()
                == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() - yoffset - mXAxis.mLabelRotatedHeight, pointF);

        } else { // BOTH SIDED
            // Any other position, meaning both sides, draws the full label row twice, once above
            // and once below.
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);

        }

        MPPointF.recycleInstance(pointF);
    }


    /**
     * draws the x-labels on the specified y-position
     *
     * @param pos
     */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Positions hold x,y pairs; only the even slots get entry values, and the odd y slots stay
        // 0 because only x is used after the transform.
        int labelCount = mXAxis.mEntryCount * 2;

        float[] position = new float[labelCount];

        for (int i = 0; i < position.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                position[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                position[i] = mXAxis.mEntries[i / 2];
            }
        }

        this.mTrans.pointValuesToPixel(position);

        for (int i = 0; i < position.length; i += 2) {

            float x = position[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                // The label text and the archive lookup use the raw entry value even when
                // centering placed the label at a centered x.
                float val = mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter()
                        .getAxisLabel(val, mXAxis);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // The last of two or more labels moves left by half its width only when it is
                    // wider than twice the right offset and would pass the chart width; a 60px
                    // label at x 1050 on a 1080px chart with a 20px right offset moves to 1020.
                    if (i == position.length - 2 && mXAxis.mEntryCount > 1) {//fix last label clip
                        float labelWidth = Utils.calcTextWidth(mAxisLabelPaint,label);
                        if (labelWidth > 2 * mViewPortHandler.offsetRight() && x + labelWidth > mViewPortHandler.getChartWidth()) {
                            x -= labelWidth / 2;
                        }
                    } else if (i == 0) {//fix first label clip
                        // When clipping avoidance is on, the first label is always moved right by
                        // half its width.
                        float labelWidth = Utils.calcTextWidth(mAxisLabelPaint,label);
                        x += labelWidth / 2;
                    }
                }
                drawLabel(c, label, x, pos, anchor,
                        labelRotationAngleDegrees);
                if (!TextUtils.isEmpty(label)){
                    // The icon line sits one text height below the label line.
                    float iconPos = pos + Utils.calcTextHeight(mAxisLabelPaint, label);
                    // The entry value is truncated to an int index, so 3.7 is looked up as 3; with
                    // no checker every icon counts as not archived.
                    drawIcon(c, x, iconPos, listener != null && listener.isArchived((int)val));
                }

            }
        }
    }

    protected void drawIcon(Canvas c, float x, float pos, boolean isArchived){
        // Needs at least two drawables, index 0 for archived and 1 otherwise; with fewer, nothing
        // is drawn.
        if (icons != null && icons.length > 1){
            Drawable drawable = isArchived ? icons[0] : icons[1];
            // The icon's y is pushed down by half its height plus labelOffset below the given
            // position.
            Utils.drawImage(c, drawable, (int)x
                    , (int)(pos + drawable.getIntrinsicHeight()/2 + labelOffset)
                    , drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public interface ArchiveChecker{
        boolean isArchived(int index);
    }
}
