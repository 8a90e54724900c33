/*
 * Draws a horizontal rounded progress bar: a background stroke across the view width and a
 * foreground stroke whose length follows a percentage. Colors are kept as color resource ids,
 * taken from XML attributes or setters and resolved on every draw, and setProgress clamps the
 * percentage to 0..100 before redrawing.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.healthapp.R;

public class ColorBarProgressView extends View {

    /**
     * Percentage drawn until setProgress is called.
     */
    private float progress = 20;
    private float viewWidth;
    private float viewHeight;
    /**
     * Resource ids, not color values; onDraw passes them to getResources().getColor.
     */
    private int foreColor = R.color.blue_color;
    private int backColor = R.color.gray_color;
    private Paint paint;

    public ColorBarProgressView(Context context) {
        this(context, null);
    }

    public ColorBarProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBarProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorBarProgressView);
            foreColor = a.getResourceId(R.styleable.ColorBarProgressView_foreColor, R.color.blue_color);
            backColor = a.getResourceId(R.styleable.ColorBarProgressView_backColor, R.color.blue_color_f3);
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke width is half the view height, so the round caps reach a quarter of the height
        // past each 6-pixel inset.
        paint.setStrokeWidth(viewHeight / 2);
        paint.setColor(getResources().getColor(backColor));
        canvas.drawLine(3 * 2, viewHeight / 2, viewWidth - 3 * 2, viewHeight / 2, paint);
        // At 0 only the background is drawn.
        if (progress > 0) {
            paint.setColor(getResources().getColor(foreColor));
            // Ends at progress percent of the width less the inset: width 200 and progress 50 end
            // it at x = 94.
            canvas.drawLine(3 * 2, viewHeight / 2, viewWidth * progress / 100 - 3 * 2, viewHeight / 2, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Takes a color resource id; it shows on the next redraw, as this setter does not invalidate.
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public void setForeColor(int foreColor) {
        this.foreColor = foreColor;
    }

    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress > 100 ? 100 : progress;
        invalidate();
    }
}
