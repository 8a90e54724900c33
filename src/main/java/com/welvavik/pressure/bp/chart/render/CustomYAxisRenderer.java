package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Left axis of the record charts: each label is drawn right-aligned left of the chart content, centred on its
 * grid line; the top label is kept inside the view.
 */
public class CustomYAxisRenderer extends YAxisRenderer {

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void g(Canvas c) {

        if (!h.f() || !h.P())
            return;

        e.setTypeface(h.c());
        e.setTextSize(h.b());
        e.setColor(h.a());
        e.setTextAlign(Paint.Align.RIGHT);

        float[] positions = new float[h.n * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = h.l[i / 2];
        }
        this.c.o(positions);

        float x = a_5.contentLeft() - h.getXOffset();
        for (int i = 0; i < positions.length; i += 2) {
            String label = h.H().c(h.l[i / 2], h);
            float labelHeight = Utils.a(e, label);
            float y = Math.max(positions[i + 1] + labelHeight / 2, labelHeight);
            c.drawText(label, x, y, e);
        }
    }
}
