/*
 * Covers its children with a solid color in which a mask bitmap cuts holes: after the children are
 * drawn, an offscreen layer is filled with the color, the mask is drawn over it in XOR mode, and
 * the layer is then composited onto the children.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.healthapp.R;

public class CoverFrameLayout extends FrameLayout {
    private int bitmapResId = R.drawable.cover_mask;
    private int colorResId = R.color.blue_color;
    private RectF bounds = new RectF();
    private Paint paint = new Paint();

    public CoverFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CoverFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // XOR over an opaque fill leaves it transparent wherever the mask is opaque, so those
        // parts show the children.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The separate layer keeps XOR acting only on the color fill, not on the children already
        // drawn.
        int layersCounts = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getResources().getColor(colorResId));
        // The mask is decoded on every call and stretched to the full view bounds.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), bitmapResId), null, bounds, paint);
        canvas.restoreToCount(layersCounts);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds spans the whole view and stays empty until the first size change.
        bounds.set(0, 0, w, h);
    }
}
