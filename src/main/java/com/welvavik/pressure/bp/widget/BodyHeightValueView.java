/*
 * Draws a height ruler that scrolls sideways under a fixed blue centre line. On every draw it
 * reports the height under that line. setValue chooses the cm or ft range and sets offset.
 * dispatchTouchEvent turns a drag into a clamped scrollDelta, adds it to offset when the finger
 * lifts, and passes fast releases to an OverScroller. onDraw reads the fling position back into
 * offset, draws from offset + scrollDelta, and then calls the listener. onSizeChanged supplies
 * viewWidth and baseY, so the drawing only lines up after the first size change.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.healthapp.R;

/**
 * Horizontal height ruler. Each tick gap is worth scale units (1 cm or 0.1 ft); offset 0 puts
 * minValue under the centre line, and more negative offsets show larger values.
 */
public class BodyHeightValueView extends View {

    public interface HeightChangeListener {
        void onHeightChanged(float height);
    }

    private Paint paint;
    /**
     * These bounds for offset are recomputed on every touch event. A maxOffset of 0 shows minValue
     * and minOffset shows maxValue.
     */
    private float maxOffset;
    private float minOffset;
    /**
     * This is the pixel shift of the drag in progress. It is kept apart from offset until the
     * finger lifts, so the drag can be clamped against the committed position.
     */
    private float scrollDelta;
    private float downX;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private OverScroller scroller;
    /**
     * setValue replaces all five values. minLevel to maxLevel is the drawn scale, minValue to
     * maxValue the reachable range, and scale the value of one tick gap.
     */
    private float minValue = 1;
    private float maxValue = 250;
    private float minLevel = 0;
    private float maxLevel = 260;
    private float scale = 1f;
    private final Rect textBounds = new Rect();
    private final float strokeWidth = SystemUtils.dpToPx(App.context(), 2);
    private final float tickLength = SystemUtils.dpToPx(App.context(), 25);
    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);
    private float baseY;
    private HeightChangeListener callback;
    /**
     * A vibration fires only when the scroll position moves into a new step.
     */
    private int lastStep = 0;
    private float viewWidth;
    private float viewHeight;
    /**
     * The committed scroll position in pixels, kept at or below 0. More negative means a greater
     * height under the centre line.
     */
    private float offset;

    public BodyHeightValueView(Context context) {
        this(context, null);
    }

    public BodyHeightValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyHeightValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(TypefaceCache.getSecondaryTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    /**
     * This is called from onDraw. While a fling runs, it copies the scroller's x into offset and
     * requests another frame, until computeScrollOffset returns false.
     */
    private void updateScrollOffset() {
        if (scroller != null && scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidate();
        }
    }

    private static void vibrateTick() {
        SystemUtils.vibrate(20L);
    }

    private void flingScroll(int velocity) {
        // A fling only starts at or above the system minimum speed, and offset stays within
        // [minOffset, maxOffset]. A slower release leaves offset where the drag ended.
        if (scroller != null && Math.abs(velocity) >= minFlingVelocity) {
            scroller.fling((int) offset, 0, velocity, 0, (int) minOffset, (int) maxOffset, 0, 0);
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        maxOffset = 0;
        // This is recomputed because setValue may have changed the range. For cm it is -(250 - 1)
        // / 1 = -249 tick gaps, and for ft it is -(8 - 1) / 0.1 = -70.
        minOffset = -(maxValue - minValue) / scale * tickSpacing;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This stops a scrolling parent from taking over the sideways drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // There is no break, so ACTION_DOWN falls through to the move handling. Since x
                // equals downX and offset is in range, scrollDelta becomes 0, which clears any
                // value left from an earlier drag.
                downX = x;
            case MotionEvent.ACTION_MOVE:
                // Clamp the drag so the total offset stays within [minOffset, 0]
                float moved = x - downX + offset;
                // Example: with offset at -40 px and a drag of +60 px, moved is 20. scrollDelta
                // becomes 40, so the total lands on 0. A drag past minOffset stops at minOffset -
                // offset in the same way.
                scrollDelta = moved > 0 ? -offset : (moved < minOffset ? minOffset - offset : x - downX);
                // This counts fifths of a tick gap, using +0.5 and the int cast for rounding. Each
                // change in the count causes one short vibration through ThreadUtils.runSafely.
                int step = (int) (((offset + scrollDelta) / tickSpacing) * 5 + .5f);
                if (step != lastStep) {
                    lastStep = step;
                    ThreadUtils.runSafely(BodyHeightValueView::vibrateTick);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The drag is committed before the fling, because the fling starts from offset.
                // The velocity is in pixels per second and is capped at the system maximum.
                offset += scrollDelta;
                scrollDelta = 0f;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                flingScroll((int) velocityTracker.getXVelocity());
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Every event is consumed, so this view receives the whole gesture.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tracker is released when the view detaches. The next touch event obtains a new one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * height is in cm in both branches; isCm only picks the displayed unit (cm 1..250 or ft 1..8).
     */
    public void setValue(float height, boolean isCm) {
        // The fling is stopped first, or the next onDraw would overwrite the new offset with the
        // scroller's position.
        scroller.abortAnimation();
        if (isCm) {
            minValue = 1;
            maxValue = 250;
            minLevel = 0;
            maxLevel = 260;
            scale = 1f;
            // Example: a height of 170 gives -(170 - 1) / 1 = -169 tick gaps. Heights below 1 or
            // above 250 are clamped to those ends.
            offset = -(Math.min(Math.max(height, minValue), maxValue) - minValue) / scale * tickSpacing;
        } else {
            minValue = 1;
            maxValue = 8;
            minLevel = 0;
            maxLevel = 9;
            scale = .1f;
            // The cm value is converted to feet, clamped to 1 to 8 and scaled. A result of 5.5 ft
            // gives -(5.5 - 1) / 0.1 = -45 gaps.
            offset = -(Math.min(Math.max(UnitConverter.cmToFeet(height), minValue), maxValue) - minValue) / scale * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScrollOffset();
        // Tick i sits at baseX + i × tickSpacing. With offset 0, tick (1 - 0) / scale lands on the
        // centre line: tick 1 for cm and tick 10 for ft.
        float baseX = offset + scrollDelta + viewWidth / 2 - (minValue - minLevel) / scale * tickSpacing;
        // cm draws 260 gaps, and ft draws 9 / 0.1 = 90. Math.round absorbs the float error of
        // dividing by 0.1f.
        int tickCount = Math.round((maxLevel - minLevel) / scale);
        paint.setAlpha(50);
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i <= tickCount; ++i) {
            float x = baseX + tickSpacing * i;
            // Every tenth tick is drawn twice as long and gets a label in the next loop.
            float length = i % 10 == 0 ? tickLength * 2 : tickLength;
            canvas.drawLine(x, baseY + strokeWidth / 2, x, baseY + length - strokeWidth / 2, paint);
        }
        paint.setAlpha(80);
        for (int i = 0; i <= tickCount; i += 10) {
            float x = baseX + tickSpacing * i;
            // For cm the labels read 0, 10, 20 and so on, and for ft they read 0, 1, 2 and so on.
            String label = String.valueOf(Math.round(minLevel + i * scale));
            paint.getTextBounds(label, 0, label.length(), textBounds);
            canvas.drawText(label, x - textBounds.width() / 2f, baseY + tickLength * 2 + textBounds.height() + 2 * strokeWidth, paint);
        }
        // The colour is switched back afterwards, because the next frame's ticks and labels use
        // this same paint.
        paint.setColor(getResources().getColor(R.color.blue_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(strokeWidth * 2);
        canvas.drawLine(viewWidth / 2, baseY + strokeWidth, viewWidth / 2, baseY + tickLength * 2 - strokeWidth, paint);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        if (callback != null) {
            // The height is reported in the displayed unit. An offset of -169 gaps in cm gives 1 +
            // 169 = 170, while the ft range reports feet. The listener runs on every draw, so it
            // can receive the same value repeatedly.
            callback.onHeightChanged(minValue - (offset + scrollDelta) / tickSpacing * scale);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The ticks hang down from baseY, which is 85 dp above the bottom: long ticks take 50 dp
        // and the labels go below them.
        baseY = viewHeight - SystemUtils.dpToPx(getContext(), 85);
    }

    public void setCallback(HeightChangeListener callback) {
        this.callback = callback;
    }
}
