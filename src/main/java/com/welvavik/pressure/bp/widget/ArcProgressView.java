/*
 * Draws a circular progress indicator. A track in normalColor spans sweepAngle degrees from
 * startAngle, and an arc in activeColor covers the share of that sweep given by progress as a
 * percentage. Radius, stroke width, colours and angles can come from styleable attributes. A
 * radius or stroke width left at -1 is filled in on the first size change from the view's longer
 * side. Each setter stores its value and invalidates, and onDraw paints both arcs from the current
 * fields.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.welvavik.pressure.healthapp.R;

public class ArcProgressView extends View {

    /**
     * -1 marks an unset value; onSizeChanged replaces any value not above 0 with one derived from
     * the view size.
     */
    private float radius = -1f;
    private float strokeWidth = -1f;
    private int normalColor = -2130706433;
    private int activeColor = Color.WHITE;
    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so 270 begins the arc at the top.
     */
    private int startAngle = 270;
    private int sweepAngle = 360;
    /**
     * Read as a percentage: 25 with a 360 sweep draws a 90 degree active arc.
     */
    private float progress = 0f;
    private Paint paint;
    private PointF center;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
            radius = a.getDimension(R.styleable.ArcProgressView_radius, radius);
            strokeWidth = a.getDimension(R.styleable.ArcProgressView_arcStrokeWidth, strokeWidth);
            normalColor = a.getColor(R.styleable.ArcProgressView_normalColor, normalColor);
            activeColor = a.getColor(R.styleable.ArcProgressView_activeColor, activeColor);
            startAngle = a.getColor(R.styleable.ArcProgressView_startAngle, startAngle);
            sweepAngle = a.getColor(R.styleable.ArcProgressView_sweepAngle, sweepAngle);
            a.recycle();
        }
        init(context);
    }
    
    private void init(Context context) {
        initPaint(context);
    }
    
    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        center = new PointF();
    }

    public void setColors(@ColorInt int normal, @ColorInt int active) {
        normalColor = normal;
        activeColor = active;
        invalidate();
    }
    
    public float getProgress() {
        return progress;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Stroke width is applied on every draw because onSizeChanged may have set it after the
        // paint was created.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(normalColor);
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, startAngle, sweepAngle, false, paint);
        paint.setColor(activeColor);
        // The 0.1 degree minimum keeps the active arc drawn at progress 0, so its round cap still
        // shows as a dot at the start angle.
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, startAngle, Math.max(0.1f, sweepAngle * progress / 100f), false, paint);
    }
    
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the longer side for both axes; in a 120 by 120 view, stroke becomes 10, radius 60 -
        // 5 = 55 and centre (60, 60), so the stroke's outer edge meets the bounds. Stroke must be
        // settled before radius, which subtracts half of it.
        int longerSize = Math.max(w, h);
        strokeWidth = strokeWidth > 0f ? strokeWidth : longerSize / 12f;
        radius = radius > 0f ? radius : longerSize / 2f - strokeWidth / 2f;
        center.set(longerSize / 2f, longerSize / 2f);
    }

    public void setActiveColor(@ColorInt final int color) {
        activeColor = color;
        invalidate();
    }

    public void setNormalColor(@ColorInt final int color) {
        normalColor = color;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
