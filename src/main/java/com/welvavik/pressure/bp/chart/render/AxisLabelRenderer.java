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
    public void g(Canvas c) {

        if (!h.f() || !h.P())
            return;

        float yoffset = h.e();

        e.setTypeface(h.c());
        e.setTextSize(h.b());
        e.setColor(h.a());

        MPPointF pointF = MPPointF.c(0,0);

        if (h.w0()
                == XAxis.XAxisPosition.TOP) {
            pointF.c = 0.5f;
            pointF.d = 1.0f;
            n(c, a_5.j() - yoffset, pointF);
        } else if (h.w0()
                == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.c = 0.5f;
            pointF.d = 1.0f;
            n(c, a_5.j() + yoffset + h.M, pointF);
        } else if (h.w0()
                == XAxis.XAxisPosition.BOTTOM) {
            pointF.c = 0.5f;
            pointF.d = 0.0f;
            n(c, a_5.f() + yoffset, pointF);
        } else if (h.w0()
                == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.c = 0.5f;
            pointF.d = 0.0f;
            n(c, a_5.f() - yoffset - h.M, pointF);

        } else { // BOTH SIDED
            pointF.c = 0.5f;
            pointF.d = 1.0f;
            n(c, a_5.j() - yoffset, pointF);

            pointF.c = 0.5f;
            pointF.d = 0.0f;
            n(c, a_5.f() + yoffset, pointF);

        }

        MPPointF.h(pointF);
    }


    /**
     * draws the x-labels on the specified y-position
     *
     * @param pos
     */
    @Override
    protected void n(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = h.v0();
        boolean centeringEnabled = h.L();

        int labelCount = h.n * 2;

        float[] position = new float[labelCount];

        for (int i = 0; i < position.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                position[i] = h.m[i / 2];
            } else {
                position[i] = h.l[i / 2];
            }
        }

        this.c.o(position);

        for (int i = 0; i < position.length; i += 2) {

            float x = position[i];

            if (a_5.L(x)) {

                float val = h.l[i / 2];
                String label = h.H()
                        .c(val, h);
                if (h.x0()) {
                    if (i == position.length - 2 && h.n > 1) {//fix last label clip
                        float labelWidth = Utils.d(e,label);
                        if (labelWidth > 2 * a_5.Q() && x + labelWidth > a_5.o()) {
                            x -= labelWidth / 2;
                        }
                    } else if (i == 0) {//fix first label clip
                        float labelWidth = Utils.d(e,label);
                        x += labelWidth / 2;
                    }
                }
                m(c, label, x, pos, anchor,
                        labelRotationAngleDegrees);
                if (!TextUtils.isEmpty(label)){
                    float iconPos = pos + Utils.a(e, label);
                    drawIcon(c, x, iconPos, listener != null && listener.isArchived((int)val));
                }

            }
        }
    }

    protected void drawIcon(Canvas c, float x, float pos, boolean isArchived){
        if (icons != null && icons.length > 1){
            Drawable drawable = isArchived ? icons[0] : icons[1];
            Utils.k(c, drawable, (int)x
                    , (int)(pos + drawable.getIntrinsicHeight()/2 + labelOffset)
                    , drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public interface ArchiveChecker{
        boolean isArchived(int index);
    }
}
