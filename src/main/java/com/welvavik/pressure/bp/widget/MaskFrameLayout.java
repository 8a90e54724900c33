/*
 * Clips this layout and its children to a path, by default a heart shape traced to fit the view.
 * The path is built on the first size change unless setClipPath supplied one. draw and
 * dispatchDraw both apply it: canvas clipping on Android P and newer, and a DST_IN mask over an
 * offscreen layer on older versions.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaskFrameLayout extends FrameLayout {

    /**
     * t is x divided by π. The x offset is 16 sin³t scaled by width / 32, and the y offset is 13
     * cos t − 5 cos 2t − 2 cos 3t − cos 4t scaled by -height / 32, both integer divisions, around
     * the view centre. For t = 0 and height 320 the point is at width / 2 and 160 + (-10)(13 − 5 −
     * 2 − 1) = 110.
     */
    public Point heartPoint(float x, int width, int height) {
        float t = (float) (x / Math.PI);
        float x2 = (float) ((width / 32) * (Math.pow(Math.sin(t), 3) * 16));
        float y = (float) (-height / 32 * (Math.cos(t) * 13 - Math.cos(2 * t) * 5 - Math.cos(3 * t) * 2 - Math.cos(t * 4)));
        return new Point((width / 2 + (int) x2), (height / 2 + (int) y));
    }

    public MaskFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public MaskFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setAntiAlias(true);
        // DST_IN keeps already drawn pixels only where the mask path is painted, which is how the
        // path cuts content on older versions.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    private RectF bounds = new RectF();
    private Paint maskPaint = new Paint();
    private Path clipPath;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // On P and newer the canvas is clipped before the children draw. Otherwise they draw into
        // a layer the size of bounds, and the path is then painted with the mask paint. The one
        // restore pops either the save or the layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save();
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
        } else {
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.drawPath(clipPath, maskPaint);
        }
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
        } else {
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawPath(clipPath, maskPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // The default is only built while no path exists, so a path set earlier is kept and the
        // heart is not rebuilt for later sizes.
        if (clipPath == null) {
            // Trace a heart-shaped curve as the default mask
            clipPath = new Path();
            // x runs from 0 to 179.99 in steps of 0.01, so t covers about 0 to 57 radians. That is
            // several full turns of the curve, joined into one path of 18,000 points.
            for (int i = 0; i < 180 * 100; i++) {
                Point point = heartPoint(i / 100f, w, h);
                if (clipPath.isEmpty()) {
                    clipPath.moveTo(point.x, point.y);
                } else {
                    clipPath.lineTo(point.x, point.y);
                }
            }
        }
    }

    /**
     * A null argument keeps the current path; the view is redrawn either way.
     */
    public void setClipPath(Path clipPath) {
        if (clipPath != null) {
            this.clipPath = clipPath;
        }
        invalidate();
    }
}
