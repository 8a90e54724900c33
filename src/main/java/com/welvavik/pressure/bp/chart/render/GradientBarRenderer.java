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
    public void f(Canvas c) {

        if (k(h)) {

            List<BarDataSet> dataSets = h.getBarData().q();

            // if values are drawn
            final float drawTextGap = Utils.e(4.5F);
            boolean drawValueAboveBar = h.b();
            for (int i = 0; i < h.getBarData().m(); i++) {

                BarDataSet dataSet = dataSets.get(i);
                if (!m(dataSet))
                    continue;

                a(dataSet);

                boolean isInverted = h.d(dataSet.getAxisDependency());

                float fontHeight = Utils.a(f, StringDecoder.decode("",""));
                // determine the offset for drawing the values
                float posOffset = drawValueAboveBar ? -drawTextGap : fontHeight + drawTextGap;
                float negOffset = drawValueAboveBar ? fontHeight + drawTextGap : -drawTextGap;
                if (isInverted) {
                    posOffset = -posOffset - fontHeight;
                    negOffset = -negOffset - fontHeight;
                }

                // get the buffer
                AbstractBuffer buffer = j[i];

                final float phaseY = b.i();


                final ValueFormatter formatter = dataSet.getValueFormatter();

                MPPointF iconsOffset = MPPointF.d(dataSet.getIconsOffset());
                iconsOffset.c = Utils.e(iconsOffset.c);
                iconsOffset.d = Utils.e(iconsOffset.d);

                // if only single values are drawn (sum)
                if (!dataSet.c1()) {

                    for (int j = 0; j < buffer.b.length * b.h(); j += 4) {

                        float x = (buffer.b[j] + buffer.b[j + 2]) / 2f;

                        if (!a_5.J(x))
                            break;

                        if (!a_5.M(buffer.b[j + 1]) || !a_5.I(x))
                            continue;

                        int entryIndex = j / 4;
                        BarEntry e = dataSet.v(entryIndex);

                        final float val = e.getY();


                        if(dataSet.isDrawValuesEnabled()) {

                            String formattedValue = formatter.d(e);

                            float valueY = val >= 0 ? buffer.b[j + 1] + posOffset : buffer.b[j + 3] + negOffset;
                            int valueTextColor = dataSet.getValueTextColor(entryIndex);


                            e(c, formattedValue, x, valueY, valueTextColor);
                        }

                        // draw the icon
                        if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = e.getIcon();

                            float px = x;
                            float py = val >= 0 ? buffer.b[j + 1] + posOffset : buffer.b[j + 3] + negOffset;

                            Utils.k(c, icon, (int)(px + iconsOffset.c), (int)(py + iconsOffset.d),
                                    icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    }

                } else { // if we have stacks

                    Transformer trans = h.a(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    while (index < dataSet.g1() * b.h()) {

                        BarEntry e = dataSet.v(index);

                        float[] vals = e.getYVals();
                        float x = (buffer.b[bufferIndex] + buffer.b[bufferIndex + 2]) / 2f;
                        int valueTextColor = dataSet.getValueTextColor(index);
                        // we still draw stacked bars, but there is one
                        // non-stacked
                        // in between
                        if (vals == null) {

                            if (!a_5.J(x))
                                break;

                            if (!a_5.M(buffer.b[bufferIndex + 1]) || !a_5.I(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }
                            if(dataSet.isDrawValuesEnabled()) {
                                String formattedValue = formatter.d(e);
                                float yOffset = e.getY() >= 0 ? posOffset : negOffset;
                                float py = buffer.b[bufferIndex + 1] + yOffset;

                                e(c, formattedValue, x, py, valueTextColor);

                            }
                            if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = e.getIcon();

                                float yOffset = e.getY() >= 0 ? posOffset : negOffset;
                                float py = buffer.b[bufferIndex + 1] + yOffset;

                                Utils.k(c, icon, (int)(iconsOffset.c + x), (int)(py + iconsOffset.d),
                                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        } else {

                            float[] transformed = new float[vals.length * 2];

                            // fill the stack
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            trans.o(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                final float val = vals[k / 2];
                                // the first value of a stack takes the negative offset
                                float py = transformed[k + 1] + (k / 2 == 0 ? negOffset : posOffset);

                                if (!a_5.J(x))
                                    break;

                                if (!a_5.M(py) || !a_5.I(x))
                                    continue;
                                if(dataSet.isDrawValuesEnabled()){
                                    e(c, formatter.e(val, e), x, py, valueTextColor);
                                }

                                if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    Drawable icon = e.getIcon();

                                    Utils.k(c, icon, (int)(x + iconsOffset.c), (int)(py + iconsOffset.d),
                                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }

                            }
                        }

                        bufferIndex = vals == null ? bufferIndex + 4 : bufferIndex + 4 * vals.length;
                        index++;
                    }
                }

                MPPointF.h(iconsOffset);
            }
        }
    }


    @Override
    public void j() {
        super.j();
    }

    @Override
    protected void n(Canvas c, BarDataSet dataSet, int index) {
        try{
            if (this.j == null){
                LogUtil.logDebug(StringDecoder.decode("",""));
                return;
            }

            Transformer trans = h.a(dataSet.getAxisDependency());

            final float phaseX =b.h();
            final float phaseY =b.i();

            // initialize the buffer
            BarBuffer buffer = j[index];
            buffer.e(phaseX, phaseY);
            buffer.j(index);
            buffer.i(h.getBarData().Q());
            buffer.k(h.d(dataSet.getAxisDependency()));
            buffer.a(dataSet);

            trans.o(buffer.b);

            for (int j = 0; j < buffer.f(); j += 8) {
                float left, top, right, bottom, topB, bottomB;
                if (!a_5.I(buffer.b[j + 2]))
                    continue;

                if (!a_5.J(buffer.b[j]))
                    break;

                left = buffer.b[j];
                right = buffer.b[j + 2];
                top = buffer.b[j + 1];
                bottom = buffer.b[j + 3];
                topB = buffer.b[j + 1 + 4];
                bottomB = buffer.b[j + 3 + 4];

                float radius = (right - left) / 2;
                int color = dataSet.getColor(j / 8);

                int alpha = Color.alpha(color);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                int startColor = Color.argb((int)(alpha * 0.12f),r,g,b);
                int endColor = Color.argb((int)(alpha * 0.3f),r,g,b);

                float gradientTop = top - (bottomB - topB - (bottom - top));
                this.c.setShader(new LinearGradient(0, gradientTop, 0, top, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP));
                c.drawRoundRect(left, gradientTop + radius, right, top
                        , radius, radius, this.c);
                this.c.setShader(null);
                this.c.setColor(color);
                c.drawCircle(left + radius, top + radius, radius * 0.7f, this.c);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
