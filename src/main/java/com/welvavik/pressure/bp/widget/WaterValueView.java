/*
 * Draws a horizontal ruler of ticks that the user drags or flings to pick a water amount, with a
 * fixed blue indicator at the center. Touch handling keeps a committed offset plus a live
 * scrollDelta for the current drag. onDraw shifts the ticks by their sum, advances any fling
 * through the OverScroller, and reports the value under the indicator to the callback on every
 * frame. setWaterValue picks the millilitre or ounce scale and turns a value into an offset. An
 * offset of 0 puts minValue under the indicator, and more negative offsets show larger values.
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
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.healthapp.R;

public class WaterValueView extends View {

    /**
     * Receives the value under the center indicator in the current unit (ml or oz) on each draw,
     * including every frame of a fling.
     */
    public interface ValueCallback {
        void onValueChanged(float value);
    }

    private Paint paint;
    /**
     * Bounds for offset + scrollDelta: maxOffset is 0, where minValue is shown, and minOffset is
     * where maxValue is shown. Both are recomputed on each touch event.
     */
    private float maxOffset;
    private float minOffset;
    private float scrollDelta;
    private float downX;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private OverScroller scroller;
    private int minValue = 10;
    private int maxValue = 10000;
    private int minLevel = 0;
    private int maxLevel = 10000;
    /**
     * Value units per tick: 10 in ml mode and 0.5 in oz mode.
     */
    private float scale = .5f;
    private final Rect textBounds = new Rect();
    private final float strokeWidth = SystemUtils.dpToPx(App.context(), 2);
    private final float tickLength = SystemUtils.dpToPx(App.context(), 25);
    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);
    private float baseY;
    private ValueCallback callback;
    /**
     * Last haptic step index; the device vibrates once each time the drag moves to a different
     * step.
     */
    private int lastStep = 0;
    private float viewWidth;
    private float viewHeight;


    /**
     * Copies the fling's current position into offset and schedules another frame. Because onDraw
     * calls this, the animation keeps running until the scroller finishes.
     */
    private void updateScrollOffset(){
        if (scroller != null && scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidate();
        }
    }

    public WaterValueView(Context context) {
        this(context, null);
    }

    public WaterValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    private void init(final Context context) {
        initPaint(context);
    }

    private void initPaint(final Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(TypefaceCache.getSecondaryTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    private float offset;

    private static void vibrateTick() {
        SystemUtils.vibrate(20L);
    }

    private void flingScroll(int velocity) {
        if (scroller != null) {
            // A release slower than the platform's minimum fling speed stops where it is; a faster
            // one flings within the same offset range that dragging uses.
            if (Math.abs(velocity) >= minFlingVelocity) {
                scroller.fling((int) offset, 0, velocity, 0, (int) minOffset, (int) maxOffset, 0, 0);
                invalidate();
            }
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getY();
        final int x = (int) event.getX();
        this.maxOffset = 0;
        // Offset at which maxValue sits under the indicator. For example, in ml mode (10 to 500,
        // scale 10) this is -49 tick spacings.
        this.minOffset = -(maxValue - minValue) / scale * SystemUtils.dpToPx(getContext(), 8);
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent scrolling containers from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // No break: DOWN falls into MOVE, where x equals downX, so scrollDelta is 0 unless
                // the current offset already lies outside the range.
                downX = x;
            case MotionEvent.ACTION_MOVE:
                float tempX = offset;
                // Clamp the drag so the total offset stays within [minOffset, 0]
                scrollDelta = (x - downX + tempX > 0) ? -tempX : (x - downX + tempX < minOffset ? minOffset - tempX : x - downX);

                // The step index changes about every fifth of a tick spacing of movement, so the
                // device ticks as the ruler passes under the finger.
                int value = (int) (((offset + scrollDelta) / tickSpacing) * 5 + .5f);
                if (value != lastStep) {
                    lastStep = value;
                    ThreadUtils.runSafely(WaterValueView::vibrateTick);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Commits the drag into offset so that the fling and the next drag start from the
                // released position.
                offset += scrollDelta;
                scrollDelta = 0f;
                // Velocity is in pixels per second, capped at the platform's maximum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                flingScroll((int) velocityTracker.getXVelocity());
                break;
        }
        if (velocityTracker != null)
            velocityTracker.addMovement(event);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            // A new tracker is obtained on the next touch event.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Sets the unit scale and moves the ruler to value, clamped to that unit's range; value is
     * given in ml and converted to oz when isMlUnit is false. Example: 250 ml gives an offset of
     * -(250-10)/10 = -24 tick spacings, and onDraw then reports 10 + 24*10 = 250.
     */
    public void setWaterValue(float value, boolean isMlUnit) {
        // Stops any running fling so it cannot overwrite the new offset on the next onDraw.
        scroller.abortAnimation();
        if (isMlUnit) {
            minValue = 10;
            maxValue = 500;
            minLevel = 0;
            maxLevel = 510;
            scale = 10f;
            offset = -(Math.min(Math.max(value, minValue), maxValue) - minValue) / scale * tickSpacing;
        } else {
            minValue = 1;
            maxValue = 20;
            minLevel = 0;
            maxLevel = 25;
            scale = .5f;
            offset = -(Math.min(Math.max(UnitConverter.mlToOz(value), minValue), maxValue) - minValue) / scale * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScrollOffset();
        // X position of tick 0 (value minLevel), chosen so the indicator at viewWidth/2 shows
        // minValue when offset + scrollDelta is 0.
        float baseX = (offset + scrollDelta + viewWidth / 2 - (minValue - minLevel) / scale * tickSpacing);
        paint.setAlpha(50);
        paint.setStrokeWidth(strokeWidth);
        // One tick per scale units: 52 ticks in ml mode (510/10) and 51 in oz mode (25/0.5). Every
        // tenth tick is twice as long and carries a label.
        for (int i = 0; i <= (maxLevel - minLevel) / scale; ++i) {
            float x = baseX + tickSpacing * i;
            if (i % 10 == 0) {
                canvas.drawLine(x, baseY + strokeWidth / 2, x, baseY + tickLength * 2 - strokeWidth / 2, paint);
            } else {
                canvas.drawLine(x, baseY + strokeWidth / 2, x, baseY + tickLength - strokeWidth / 2, paint);
            }
        }
        paint.setAlpha(80);
        for (int i = 0; i <= (maxLevel - minLevel) / scale; ++i) {
            float x = baseX + tickSpacing * i;
            if (i % 10 == 0) {
                // The label is the tick's value; for example, tick 20 reads 200 in ml mode and 10
                // in oz mode.
                String numberValue = String.valueOf(minLevel + (int) (i * scale));
                paint.getTextBounds(numberValue, 0, numberValue.length(), textBounds);
                canvas.drawText(numberValue, x - textBounds.width() / 2f, baseY + tickLength * 2 + textBounds.height() + 2 * strokeWidth, paint);
            }
        }
        paint.setColor(getResources().getColor(R.color.blue_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(strokeWidth * 2);
        canvas.drawLine(viewWidth / 2, baseY + strokeWidth, viewWidth / 2, baseY + tickLength * 2 - strokeWidth, paint);
        // Restores the tick color, because the next frame draws its ticks with this same paint.
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        if (callback != null) {
            // Inverse of the offset formula in setWaterValue. For example, in oz mode an offset of
            // -14 tick spacings reports 1 + 14*0.5 = 8.
            callback.onValueChanged(minValue - (((offset + scrollDelta) / tickSpacing))*scale);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Ticks hang down from this line, leaving 85dp at the bottom for the ticks and their
        // labels.
        baseY = viewHeight - SystemUtils.dpToPx(getContext(), 85);
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
