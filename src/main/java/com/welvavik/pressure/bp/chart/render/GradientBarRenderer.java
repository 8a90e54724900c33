/*
 * Draws bar charts whose bars are faded gradient columns capped by a solid dot, plus value labels
 * above or below the bars. drawDataSet fills each data set's BarBuffer from the animator phases
 * and chart settings, converts it to pixels and paints the shapes. drawValues then reads the pixel
 * coordinates left in the same mBarBuffers to place text and icons. Stacked and non-stacked sets
 * are handled separately because a stacked entry takes four buffer floats per stack value instead
 * of four in all.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.StringDecoder;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.vellaria.ad.util.LogUtil;

import java.util.List;

import dataprovider.BarChartDataProvider;
import com.github.mikephil.charting.data.BarDataSet;

public class GradientBarRenderer extends BarChartRenderer {


    public GradientBarRenderer(BarChartDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {

        if (isDrawingValuesAllowed(mChart)) {

            List<BarDataSet> dataSets = mChart.getBarData().getDataSets();

            // if values are drawn
            final float drawTextGap = Utils.convertDpToPixel(4.5F);
            boolean drawValueAboveBar = mChart.isDrawValueAboveBar();
            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {

                BarDataSet dataSet = dataSets.get(i);
                if (!shouldDrawValues(dataSet))
                    continue;

                applyValueTextStyle(dataSet);

                boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

                // Text height is measured once per data set from the decoded sample string and
                // then used for both label offsets.
                float fontHeight = Utils.calcTextHeight(mValuePaint, StringDecoder.decode("",""));
                // determine the offset for drawing the values
                float posOffset = drawValueAboveBar ? -drawTextGap : fontHeight + drawTextGap;
                // posOffset and negOffset shift the labels of positive and negative values. When
                // values go above bars, a positive value sits one gap above the top, and a
                // negative one sits a text height plus the gap below its bottom. On an inverted
                // axis both flip and move up a text height: with fontHeight 30 and gap 10,
                // posOffset -10 becomes -20 and negOffset 40 becomes -70.
                float negOffset = drawValueAboveBar ? fontHeight + drawTextGap : -drawTextGap;
                if (isInverted) {
                    posOffset = -posOffset - fontHeight;
                    negOffset = -negOffset - fontHeight;
                }

                // get the buffer
                AbstractBuffer buffer = mBarBuffers[i];

                final float phaseY = mAnimator.getPhaseY();


                final ValueFormatter formatter = dataSet.getValueFormatter();

                // A pooled copy of the data set's icon offset, converted from dp to pixels and
                // recycled once this data set is done.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // if only single values are drawn (sum)
                if (!dataSet.isStacked()) {

                    // Each bar takes four buffer floats (left, top, right, bottom); scaling the
                    // bound by phase X limits labels to the bars revealed so far by the animation.
                    for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {

                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // Stops at the first bar whose center lies past the right edge, treating
                        // the rest as off-screen; bars left of the view or with a top out of range
                        // are only skipped.
                        if (!mViewPortHandler.isInBoundsRight(x))
                            break;

                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        // Four floats per bar, so float index 8 is entry 2.
                        int entryIndex = j / 4;
                        BarEntry e = dataSet.getEntryForIndex(entryIndex);

                        final float val = e.getY();


                        if(dataSet.isDrawValuesEnabled()) {

                            String formattedValue = formatter.getBarLabel(e);

                            // Positive values use the top edge (j + 1) and negative values the
                            // bottom edge (j + 3), each shifted by its offset.
                            float valueY = val >= 0 ? buffer.buffer[j + 1] + posOffset : buffer.buffer[j + 3] + negOffset;
                            int valueTextColor = dataSet.getValueTextColor(entryIndex);


                            drawValue(c, formattedValue, x, valueY, valueTextColor);
                        }

                        // draw the icon
                        if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = e.getIcon();

                            float px = x;
                            float py = val >= 0 ? buffer.buffer[j + 1] + posOffset : buffer.buffer[j + 3] + negOffset;

                            Utils.drawImage(c, icon, (int)(px + iconsOffset.x), (int)(py + iconsOffset.y),
                                    icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    }

                } else { // if we have stacks

                    // Stack segments need their own y positions, so each stacked entry's values
                    // are transformed with the data set's transformer.
                    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    // index walks entries while bufferIndex walks the buffer; the two advance
                    // together at the end of each pass.
                    while (index < dataSet.getEntryCount() * mAnimator.getPhaseX()) {

                        BarEntry e = dataSet.getEntryForIndex(index);

                        float[] vals = e.getYVals();
                        // x comes from the first four floats of the entry, even when the entry is
                        // a stack.
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;
                        int valueTextColor = dataSet.getValueTextColor(index);
                        // we still draw stacked bars, but there is one
                        // non-stacked
                        // in between
                        if (vals == null) {

                            // An entry without stack values inside a stacked set is labeled like a
                            // plain bar.
                            if (!mViewPortHandler.isInBoundsRight(x))
                                break;

                            if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                                // A skip must still advance both counters, or the loop would read
                                // the same entry again forever.
                                bufferIndex += 4;
                                index++;
                                continue;
                            }
                            if(dataSet.isDrawValuesEnabled()) {
                                String formattedValue = formatter.getBarLabel(e);
                                float yOffset = e.getY() >= 0 ? posOffset : negOffset;
                                float py = buffer.buffer[bufferIndex + 1] + yOffset;

                                drawValue(c, formattedValue, x, py, valueTextColor);

                            }
                            if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = e.getIcon();

                                float yOffset = e.getY() >= 0 ? posOffset : negOffset;
                                float py = buffer.buffer[bufferIndex + 1] + yOffset;

                                Utils.drawImage(c, icon, (int)(iconsOffset.x + x), (int)(py + iconsOffset.y),
                                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        } else {

                            // Only the odd slots get y values, each scaled by phase Y; the x slots
                            // stay 0 because x is already known.
                            float[] transformed = new float[vals.length * 2];

                            // fill the stack
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                // Each stack value is placed at its own transformed y, not at a
                                // running total, so vals {5, 3} are placed at the pixel heights of
                                // 5 and 3.
                                final float val = vals[k / 2];
                                // the first value of a stack takes the negative offset
                                float py = transformed[k + 1] + (k / 2 == 0 ? negOffset : posOffset);

                                // This break only leaves the loop over this entry's values; the
                                // outer loop goes on with the next entry.
                                if (!mViewPortHandler.isInBoundsRight(x))
                                    break;

                                if (!mViewPortHandler.isInBoundsY(py) || !mViewPortHandler.isInBoundsLeft(x))
                                    continue;
                                if(dataSet.isDrawValuesEnabled()){
                                    drawValue(c, formatter.getBarStackedLabel(val, e), x, py, valueTextColor);
                                }

                                if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    Drawable icon = e.getIcon();

                                    Utils.drawImage(c, icon, (int)(x + iconsOffset.x), (int)(py + iconsOffset.y),
                                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }

                            }
                        }

                        // Moves past this entry's floats: 4 for a plain entry and 4 per value for
                        // a stack, so 12 for three values.
                        bufferIndex = vals == null ? bufferIndex + 4 : bufferIndex + 4 * vals.length;
                        index++;
                    }
                }

                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }


    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        try{
            // Without buffers from initBuffers nothing can be drawn, so the set is skipped with a
            // log message.
            if (this.mBarBuffers == null){
                LogUtil.logDebug(StringDecoder.decode("",""));
                return;
            }

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            final float phaseX =mAnimator.getPhaseX();
            final float phaseY =mAnimator.getPhaseY();

            // initialize the buffer
            BarBuffer buffer = mBarBuffers[index];
            // Phases, set index, bar width and inversion must be set before feed, because they
            // decide the rectangles feed writes; the next step turns those values into pixels.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            trans.pointValuesToPixel(buffer.buffer);

            // Each step covers eight floats, which are two consecutive bar rectangles: the first
            // gives the drawn position and the second only its height. The color is looked up per
            // pair, so j 16 uses color 2.
            for (int j = 0; j < buffer.size(); j += 8) {
                float left, top, right, bottom, topB, bottomB;
                // Skips a bar whose right edge is left of the view and stops at the first bar
                // whose left edge is past the right.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;

                left = buffer.buffer[j];
                right = buffer.buffer[j + 2];
                top = buffer.buffer[j + 1];
                bottom = buffer.buffer[j + 3];
                topB = buffer.buffer[j + 1 + 4];
                bottomB = buffer.buffer[j + 3 + 4];

                // Half the bar width rounds the column's corners and sizes the dot.
                float radius = (right - left) / 2;
                int color = dataSet.getColor(j / 8);

                int alpha = Color.alpha(color);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                // The column fades from 12% to 30% of the color's alpha; an opaque color (255)
                // gives alphas 30 and 76.
                int startColor = Color.argb((int)(alpha * 0.12f),r,g,b);
                int endColor = Color.argb((int)(alpha * 0.3f),r,g,b);

                // The column rises above the first bar's top by how much taller the second bar is
                // in pixels: a first bar with top 200 and bottom 300 and a second with top 100 and
                // bottom 300 give gradientTop 200 - (200 - 100) = 100.
                float gradientTop = top - (bottomB - topB - (bottom - top));
                // The gradient runs vertically from the faint color at gradientTop to the stronger
                // one at top; CLAMP holds the end colors beyond that span.
                this.mRenderPaint.setShader(new LinearGradient(0, gradientTop, 0, top, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP));
                // The rectangle starts one radius below gradientTop and ends at the first bar's
                // top, with corners rounded by that radius.
                c.drawRoundRect(left, gradientTop + radius, right, top
                        , radius, radius, this.mRenderPaint);
                // Clearing the shader makes the dot a solid color; mRenderPaint is reused for
                // every bar, so the color is set again for each one.
                this.mRenderPaint.setShader(null);
                this.mRenderPaint.setColor(color);
                // The dot is centered on the bar's middle, one radius below its top, with 70% of
                // that radius.
                c.drawCircle(left + radius, top + radius, radius * 0.7f, this.mRenderPaint);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
