/*
 * Horizontal ruler for picking a body weight by dragging or flinging: the scale scrolls under a
 * fixed blue marker at the horizontal center, and the value under the marker is reported to a
 * WeightListener on every draw. setWeight chooses the kilogram or pound range and turns a weight
 * into a pixel offset. Touch handling turns finger movement into a clamped drag delta and, on
 * release, commits it and may start an OverScroller fling. onDraw pulls fling progress into
 * offset, draws ticks and labels from offset plus delta, then converts that same sum back into a
 * weight; each value unit spans two tick spacings.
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

public class BodyWeightValueView extends View {

    private WeightListener callback;

    /**
     * minValue..maxValue is the selectable range: the marker reads minValue when offset plus delta
     * is 0 and maxValue when it equals minOffset.
     */
    private int minValue = 1;
    private int maxValue = 35;
    /**
     * minScale..maxScale is the drawn range; setWeight puts maxScale five units past maxValue so
     * ticks and labels continue beyond the last selectable value.
     */
    private int minScale = 0;
    private int maxScale = 40;

    private final Rect textBounds = new Rect();

    private float viewWidth;
    private float viewHeight;
    private final float strokeWidth = SystemUtils.dpToPx(App.context(), 2);
    private final float tickHeight = SystemUtils.dpToPx(App.context(), 25);
    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);

    private Paint paint;

    private float minOffset;
    private float maxOffset;
    private float downX;
    private float centerY;
    /**
     * offset is the committed scroll in pixels, held between minOffset and 0 by the drag clamping
     * and fling bounds; delta is the uncommitted drag of the current gesture and joins offset only
     * on ACTION_UP.
     */
    private float offset;
    private float delta;
    /**
     * Last value of the position counter in dispatchTouchEvent, used to vibrate once each time the
     * counter changes.
     */
    private int lastTick = 0;
    private OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    public BodyWeightValueView(Context context) {
        this(context, null);
    }

    public BodyWeightValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyWeightValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    /**
     * Called from onDraw: while a fling runs it copies the scroller's current x into offset and
     * schedules another frame, so the animation advances one step per draw and stops once
     * computeScrollOffset returns false.
     */
    private void updateScroll() {
        if (scroller != null && scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            // 继续执行动画
            postInvalidate();
        }
    }

    private void initView(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(TypefaceCache.getSecondaryTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    private static void vibrateTick() {
        SystemUtils.vibrate(20);
    }


    private void startFling(int velocityX) {
        if (scroller == null) {
            return;
        }
        // Slow releases do not fling; the drag committed on ACTION_UP stays where the finger left
        // it.
        if (Math.abs(velocityX) < minFlingVelocity) {
            return;
        }
        // Bounds the fling to [minOffset, maxOffset] so it cannot scroll past either end of the
        // range; invalidate starts the onDraw/updateScroll loop.
        scroller.fling((int) offset, 0, velocityX, 0, (int) minOffset, (int) maxOffset, 0, 0);
        invalidate();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getY();
        int x = (int) event.getX();
        // The offset range is recomputed on every event from the current maxValue; dpToPx(8)
        // equals tickSpacing, so with minValue 1 and maxValue 250 minOffset is -498 tick spacings,
        // where the marker reads 250.
        maxOffset = 0;
        minOffset = -2 * (maxValue - minValue) * SystemUtils.dpToPx(getContext(), 8);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents from taking over the drag, and stops a running fling so offset
                // holds the position the finger caught.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // ACTION_DOWN has no break and falls into ACTION_MOVE, where x equals downX, so
                // delta starts at 0.
                downX = x;
            case MotionEvent.ACTION_MOVE:
                float tempOffset = offset + (x - downX);
                // Clamps the preview position offset + delta to [minOffset, 0]: past 0 delta
                // becomes -offset, below minOffset it becomes minOffset - offset.
                if (tempOffset > 0) {
                    delta = -offset;
                } else if (tempOffset < minOffset) {
                    delta = minOffset - offset;
                } else {
                    delta = x - downX;
                }
                // Position counter with five steps per tick spacing; any change from lastTick
                // fires a short vibration through ThreadUtils.runSafely.
                int tick = (int) (((delta + offset) / tickSpacing * 5) + 0.5f);
                if (tick != lastTick) {
                    lastTick = tick;
                    ThreadUtils.runSafely(() -> vibrateTick());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Commits the drag into offset first, so the fling starts from the position the
                // finger released.
                offset += delta;
                delta = 0;
                // Velocity in pixels per second, capped at the system maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                startFling(velocityX);
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * Switches to kilograms (1..250) or pounds (1..550, converted from the kilogram input) and
     * places the scale so the clamped weight sits under the marker, e.g. 70 kg gives offset -(70 -
     * 1) * 2 * tickSpacing = -138 tick spacings. The running fling is aborted first so
     * updateScroll cannot overwrite the new offset.
     */
    public void setWeight(float weight, boolean isKg) {
        scroller.abortAnimation();
        if (isKg) {
            minValue = 1;
            maxValue = 250;
            minScale = 0;
            maxScale = 255;
            offset = -(Math.min(Math.max(weight, 1), maxValue) - minValue) * 2.0F * tickSpacing;
        } else {
            minValue = 1;
            maxValue = 550;
            minScale = 0;
            maxScale = 555;
            offset = -(Math.min(Math.max(UnitConverter.kgToLb(weight), minValue), maxValue) - minValue) * 2.0F * tickSpacing;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScroll();
        // x of tick 0; shifting by (minValue - minScale) * 2 tick spacings puts minValue at the
        // center when offset + delta is 0. With minValue 1 and minScale 0 the shift is two ticks,
        // so tick i = 2, labelled 1, lands at viewWidth / 2.
        float startX = offset + delta + viewWidth / 2 - (minValue - minScale) * 2 * tickSpacing;
        paint.setAlpha(50);
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i <= (maxScale - minScale) * 2; i++) {
            float curX = startX + i * tickSpacing;
            // Every tenth tick, five value units apart, is twice as tall and gets a label; ticks
            // hang down from centerY.
            if (i % 10 == 0) {
                canvas.drawLine(curX, centerY + strokeWidth / 2, curX, centerY + tickHeight * 2 - strokeWidth / 2, paint);
            } else {
                canvas.drawLine(curX, centerY + strokeWidth / 2, curX, centerY + tickHeight - strokeWidth / 2, paint);
            }
        }

        paint.setAlpha(80);
        for (int i = 0; i <= (maxScale - minScale) * 2; i++) {
            float curX = i * tickSpacing + startX;
            if (i % 10 == 0) {
                // Two ticks per unit, so tick i shows minScale + i / 2, e.g. i = 20 shows 10.
                String text = String.valueOf(minScale + i / 2);
                paint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, curX - textBounds.width() / 2.0F, centerY + tickHeight * 2 + textBounds.height() + strokeWidth * 2, paint);
            }
        }

        paint.setColor(getResources().getColor(R.color.blue_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(strokeWidth * 2);
        canvas.drawLine(viewWidth / 2, centerY + strokeWidth, viewWidth / 2, centerY + tickHeight * 2 - strokeWidth, paint);
        // The paint is shared, so its color is reset for the next frame's ticks and labels.
        paint.setColor(getResources().getColor(R.color.text_sub_color));

        if (callback != null) {
            // Inverse of the setWeight mapping: offset + delta of -138 tick spacings gives 1 + 69
            // = 70. The value is fractional and is sent on every draw, fling frames included.
            float weight = minValue - (offset + delta) / tickSpacing / 2;
            callback.onWeightChanged(weight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Baseline 85dp above the bottom edge; ticks, marker and labels are all drawn below it.
        centerY = viewHeight - SystemUtils.dpToPx(getContext(),85);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A new tracker is obtained on the next touch event.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void setCallback(WeightListener callback) {
        this.callback = callback;
    }

    public interface WeightListener {
        void onWeightChanged(float progress);
    }
}
