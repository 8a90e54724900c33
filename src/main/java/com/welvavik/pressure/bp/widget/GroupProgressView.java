/*
 * Draws a row of rounded bars, one per item, with gaps between them. Finished, current and
 * upcoming bars are coloured from the current group index and the fraction done in the current
 * group. Colours, item count and mode come from XML attributes. setProgress updates the position
 * and redraws, and onSizeChanged supplies the width, height and gap that onDraw reads.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.healthapp.R;

public class GroupProgressView extends View {
    public GroupProgressView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private int bgColor;
    private int progressColor;
    private int totalItem;
    private int curGroupIndex;
    private float curGroupProgress;
    private int mode;
    private float width;
    private float height;
    private Paint paint;

    /**
     * curGroupProgress is a fraction of one bar's width, so 0 to 1 spans the bar; totalItem
     * replaces the count from XML.
     */
    public void setProgress(int totalItem, int curGroupIndex, float curGroupProgress) {
        this.totalItem = totalItem;
        this.curGroupIndex = curGroupIndex;
        this.curGroupProgress = curGroupProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is one gap fewer than bars, so adding one gap before dividing makes bars and gaps
        // fill the width exactly. Width 250 gives a gap of 10, and with 10 items each bar is 260 /
        // 10 - 10 = 16, since 10 * 16 + 9 * 10 = 250.
        float barWidth = (width + itemGap) / totalItem - itemGap;
        float left = 0;
        for (int i = 0; i < totalItem; i++) {
            if (i < curGroupIndex) {
                // In mode 1 a passed bar is drawn in the background colour. Only the bar just
                // before the current index gets a progress-coloured piece, running from
                // curGroupProgress of its width to its end. The first bar instead gets one from
                // its start when the index equals totalItem.
                if (mode == 1) {
                    paint.setColor(bgColor);
                    // Corner radius equals the height, so both ends of every bar are fully
                    // rounded.
                    canvas.drawRoundRect(left, 0, left + barWidth, height, height, height, paint);

                    if (i == curGroupIndex - 1) {
                        paint.setColor(progressColor);
                        canvas.drawRoundRect(left + barWidth * curGroupProgress, 0, left + barWidth, height, height, height, paint);
                    } else if (i == 0 && curGroupIndex == totalItem) { // 首尾
                        paint.setColor(progressColor);
                        canvas.drawRoundRect(left, 0, left + barWidth * curGroupProgress, height, height, height, paint);
                    }
                } else {
                    // In other modes every passed bar is fully progress-coloured.
                    paint.setColor(progressColor);
                    canvas.drawRoundRect(left, 0, left + barWidth, height, height, height, paint);
                }
            } else if (i > curGroupIndex) {
                paint.setColor(bgColor);
                canvas.drawRoundRect(left, 0, left + barWidth, height, height, height, paint);
            } else {
                paint.setColor(bgColor);
                canvas.drawRoundRect(left, 0, left + barWidth, height, height, height, paint);

                paint.setColor(progressColor);
                canvas.drawRoundRect(left, 0, left + barWidth * curGroupProgress, height, height, height, paint);
            }
            left += barWidth + itemGap;
        }
    }

    /**
     * Set in onSizeChanged to width / 25, so the gap scales with the view width.
     */
    private float itemGap;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        itemGap = width / (2 * 10 + 5);
    }

    public GroupProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes the colours and totalItem stay zero, so nothing is drawn until
     * setProgress gives an item count. With attributes the defaults are half-transparent white,
     * white, 10 items and mode 0.
     */
    public GroupProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GroupProgressView);
            bgColor = typedArray.getColor
                    (R.styleable.GroupProgressView_bgColor, 0x80ffffff);
            progressColor = typedArray.getColor
                    (R.styleable.GroupProgressView_progressColor, Color.WHITE);
            totalItem = typedArray.getInt
                    (R.styleable.GroupProgressView_totalItem, 10);
            mode = typedArray.getInt
                    (R.styleable.GroupProgressView_mode, 0);
            typedArray.recycle();
        }
        init(context);
    }
}
