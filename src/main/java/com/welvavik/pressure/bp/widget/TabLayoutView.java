/*
 * Draws a segmented tab bar on a canvas: a rounded background, a slanted highlight shape behind
 * the selected tab with a short bar under its text, and the tab labels in two styles.
 * onSizeChanged derives all spacing from the view height and builds the background path, and
 * layoutTabs measures every label in both the normal and the selected font. onDraw lays the tabs
 * out left to right, records each tab's right edge in tabEdges and draws them. dispatchTouchEvent
 * hit-tests against those recorded edges; a completed tap on another tab updates selectedIndex,
 * notifies the listener and redraws.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.welvavik.pressure.healthapp.R;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class TabLayoutView extends View {
    /**
     * Set only in onSizeChanged; both are zero until the first layout pass.
     */
    private float width, height;
    private Paint paint, textPaint;
    /**
     * All four are derived from height in onSizeChanged; for a height of 100 they are topPadding
     * 20, cornerRadius 40, horizontalPadding 20 and textOffset 30.
     */
    private float topPadding, cornerRadius, horizontalPadding, textOffset;
    /**
     * Each entry must be non-null, because layoutTabs measures every string.
     */
    private String[] tabs;
    private Path bgPath, indicatorPath;
    /**
     * Index into tabs of the highlighted tab, starting at 0; it is changed only by a completed tap
     * in dispatchTouchEvent.
     */
    private int selectedIndex;
    private OnTabSelectedListener listener;

    /**
     * 选中文字下方指示条颜色
     */
    private int indicatorColor = Color.BLACK;

    /**
     * 背景色
     */
    private int bgNormalColor = 0x80FFFFFF;

    /**
     * 选中文字背景色
     */
    private int selectedColor = Color.WHITE;

    /**
     * 正常文字颜色色
     */
    private int normalTextColor = 0x80000000;

    /**
     * 选中文字颜色
     */
    private int selectedTextColor = Color.BLACK;

    /**
     * 正常文字大小
     */
    private float normalTextSize = 32;

    /**
     * 选中文字大小
     */
    private float selectedTextSize = 28;

    /**
     * 正常文字边界
     */
    private Rect[] normalTextBounds;

    /**
     * 选中文字边界
     */
    private Rect[] selectedTextBounds;

    /**
     * 文字之间的分界
     */
    private float[] tabEdges;

    /**
     * 被按下时的索引
     */
    private int pressedIndex = -1;

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attributes, as with the one-argument constructor, the field initializers above
        // remain the colors and sizes.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutView);
            indicatorColor = array.getColor(R.styleable.TabLayoutView_indicatorLineColor, indicatorColor);
            bgNormalColor = array.getColor(R.styleable.TabLayoutView_bgNormalColor, bgNormalColor);
            selectedColor = array.getColor(R.styleable.TabLayoutView_selectedColor, selectedColor);

            normalTextColor = array.getColor(R.styleable.TabLayoutView_normalTextColor, normalTextColor);
            selectedTextColor = array.getColor(R.styleable.TabLayoutView_selectedTextColor, selectedTextColor);


            // getDimension converts the XML dimension to pixels; the defaults 32 and 28 are used
            // as raw pixels.
            normalTextSize = array.getDimension(R.styleable.TabLayoutView_normalTextSize, normalTextSize);
            selectedTextSize = array.getDimension(R.styleable.TabLayoutView_selectedTextSize, selectedTextSize);

            array.recycle();
        }

        // The paints and paths must exist before onSizeChanged or setTabs runs, because both lead
        // into code that uses them.
        initialize(context);
    }

    /**
     * Does nothing until tabs are set. It runs from both setTabs and onSizeChanged, so whichever
     * of those is called last produces measurements and outer edges based on the final width.
     */
    private void layoutTabs() {
        if (tabs == null) {
            return;
        }
        int len = tabs.length;

        // Unselected labels are measured in the secondary typeface at normalTextSize, matching how
        // onDraw paints them, so these bounds center that text correctly.
        textPaint.setTypeface(TypefaceCache.getSecondaryTypeface());
        textPaint.setTextSize(normalTextSize);
        normalTextBounds = new Rect[len];
        for (int i = 0; i < len; i++) {
            normalTextBounds[i] = new Rect();
            textPaint.getTextBounds(tabs[i], 0, tabs[i].length(), normalTextBounds[i]);
        }

        // The selected-style bounds size every slot in onDraw, selected or not, so a slot keeps
        // its width when the selection moves.
        textPaint.setTypeface(TypefaceCache.getPrimaryTypeface());
        textPaint.setTextSize(selectedTextSize);
        selectedTextBounds = new Rect[len];
        for (int i = 0; i < len; i++) {
            selectedTextBounds[i] = new Rect();
            textPaint.getTextBounds(tabs[i], 0, tabs[i].length(), selectedTextBounds[i]);
        }


        // len + 1 edges bound len tabs. Only the two ends are set here, and onDraw rewrites every
        // entry after the first; for width 400 and horizontalPadding 20 the ends start as 20 and
        // 380.
        tabEdges = new float[len + 1];
        tabEdges[0] = horizontalPadding;
        tabEdges[tabEdges.length - 1] = width - horizontalPadding;

        invalidate();
    }

    private void initialize(Context context) {
        initPaintsAndPaths(context);
    }

    private void initPaintsAndPaths(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPath = new Path();
        indicatorPath = new Path();
    }

    /**
     * A tap counts only if both the down and the up land strictly inside the same tab's edges and
     * that tab is not already selected. Touches on the selected tab, exactly on an edge, or ending
     * on another tab go to the default dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < tabEdges.length - 1; i++) {
                    if ((x > tabEdges[i] && x < tabEdges[i + 1]) && selectedIndex != i) {
                        pressedIndex = i;
                        // Consuming the down is what lets this view receive the matching up.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < tabEdges.length - 1; i++) {
                    if ((x > tabEdges[i] && x < tabEdges[i + 1]) && selectedIndex != i) {
                        if (pressedIndex == i) {
                            // The new index is stored before the listener is called, and the
                            // redraw is requested afterwards.
                            selectedIndex = i;
                            if (listener != null) {
                                listener.onTabSelected(i);
                            }
                            invalidate();
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景色
        paint.setColor(bgNormalColor);
        // The background is drawn even with no tabs, which gives an empty rounded bar.
        canvas.drawPath(bgPath, paint);

        if (tabs == null) {
            return;
        }

        int tabNum = tabs.length;
        float textsWidth = 0;
        for (int i = 0; i < tabNum; i++) {
            textsWidth += selectedTextBounds[i].width();
        }

        // Equals height·√3/2 and is the horizontal span of each slanted side; for a height of 100
        // it is about 86.6.
        float triangleWidth = height / (float) Math.sqrt(3) * 3 / 2f;
        // gap is the space on each side of an unselected label. With it, the slots fill exactly
        // the inner width, because the labels plus 2·gap·(n−1) plus triangleWidth equal width −
        // 2·horizontalPadding. For width 400, padding 20, three labels totalling 150 and
        // triangleWidth 86.6, gap is 123.4 / 4 ≈ 30.85.
        float gap = (width - 2 * horizontalPadding - textsWidth - triangleWidth) / (tabNum * 2 - 2);
        indicatorPath.reset();
        float left = horizontalPadding;
        // Walks the slots from the left to find where the selected one starts; each unselected
        // slot advances by its label width plus two gaps.
        for (int i = 0; i < tabNum; i++) {
            if (selectedIndex != i) {
                left += (selectedTextBounds[i].width() + gap + gap);
                continue;
            }

            float currentTextWidth = selectedTextBounds[i].width();
            // The selected slot is its label plus one triangleWidth, half on each side.
            float selectedWidth = currentTextWidth + triangleWidth / 2 + triangleWidth / 2;

            // The first tab's shape starts at x = 0 with a rounded top-left corner and a sloped
            // right side, so it joins the bar's left end; it rises to y = 0, above the
            // background's topPadding.
            if (selectedIndex == 0) {// 第一个标签被选中
                indicatorPath.moveTo(left - horizontalPadding, height);
                indicatorPath.rLineTo(0, cornerRadius - height);
                indicatorPath.rQuadTo(0, -cornerRadius, cornerRadius, -cornerRadius);
                indicatorPath.rLineTo(selectedWidth - triangleWidth / 3 - cornerRadius, 0);
                indicatorPath.rQuadTo(triangleWidth / 6, 0, triangleWidth / 3, height / 4);
                indicatorPath.rLineTo(triangleWidth / 3, height / 2);
                indicatorPath.rQuadTo(triangleWidth / 6, height / 4, triangleWidth / 3, height / 4);
                indicatorPath.close();
            } else if (selectedIndex == tabNum - 1) {
                indicatorPath.moveTo(left - triangleWidth / 3, height);
                indicatorPath.rQuadTo(triangleWidth / 6, 0, triangleWidth / 3, -height / 4);
                indicatorPath.rLineTo(triangleWidth / 3, -height / 2);
                indicatorPath.rQuadTo(triangleWidth / 6, -height / 4, triangleWidth / 3, -height / 4);
                indicatorPath.rLineTo(selectedWidth - 0.6666666F * triangleWidth - cornerRadius + horizontalPadding, 0);
                indicatorPath.rQuadTo(cornerRadius, 0, cornerRadius, cornerRadius);
                indicatorPath.rLineTo(0, height - cornerRadius);
                indicatorPath.close();
            } else {
                indicatorPath.moveTo(left - triangleWidth / 3, height);
                indicatorPath.rQuadTo(triangleWidth / 6, 0, triangleWidth / 3, -height / 4);
                indicatorPath.rLineTo(triangleWidth / 3, -height / 2);
                indicatorPath.rQuadTo(triangleWidth / 6, -height / 4, triangleWidth / 3, -height / 4);
                indicatorPath.rLineTo(selectedWidth - 1.3333333F * triangleWidth, 0);
                indicatorPath.rQuadTo(triangleWidth / 6, 0, triangleWidth / 3, height / 4);
                indicatorPath.rLineTo(triangleWidth / 3, height / 2);
                indicatorPath.rQuadTo(triangleWidth / 6, height / 4, triangleWidth / 3, height / 4);
                indicatorPath.close();
            }

            paint.setColor(selectedColor);
            canvas.drawPath(indicatorPath, paint);


            // Only one highlight shape is drawn, so the loop stops at the selected slot.
            break;
        }

        // The second pass draws the labels and records each slot's right edge for hit-testing.
        left = horizontalPadding;

        for (int i = 0; i < tabs.length; i++) {
            float itemWidth;

            if (selectedIndex != i) {
                textPaint.setColor(normalTextColor);
                textPaint.setTypeface(TypefaceCache.getSecondaryTypeface());
                textPaint.setTextSize(normalTextSize);
                // Unselected text is centered in a slot sized by its selected-style width, offset
                // by its own normal-style width; its baseline is height − textOffset, which is 70
                // for a height of 100.
                float currentTextWidth = normalTextBounds[i].width();
                itemWidth = selectedTextBounds[i].width() + gap + gap;
                canvas.drawText(tabs[i], left + itemWidth / 2 - currentTextWidth / 2, height - textOffset, textPaint);
            } else {
                textPaint.setColor(selectedTextColor);
                textPaint.setTypeface(TypefaceCache.getPrimaryTypeface());
                textPaint.setTextSize(selectedTextSize);
                float currentTextWidth = selectedTextBounds[i].width();
                float selectedWidth = currentTextWidth + triangleWidth / 2 + triangleWidth / 2;
                itemWidth = selectedWidth;
                float x = left + selectedWidth / 2 - currentTextWidth / 2;
                // The first and last highlight shapes extend by horizontalPadding to the view's
                // edge, so the selected text there is shifted outward by the same amount.
                if (selectedIndex == 0) {
                    x -= horizontalPadding;
                } else if (selectedIndex == tabs.length - 1) {
                    x += horizontalPadding;
                }
                // The selected baseline is height − 1.2·textOffset, 64 for a height of 100. The
                // bar beneath spans height − 0.8·textOffset to height − 0.6·textOffset (76 to 82),
                // is 2·textOffset wide and is centered under the text.
                canvas.drawText(tabs[i], x, height - textOffset / 5 * 6, textPaint);
                float markWidth = textOffset * 2;
                float markLeft = x + currentTextWidth / 2f - markWidth / 2;
                paint.setColor(indicatorColor);
                canvas.drawRoundRect(markLeft, height - textOffset / 5 * 4, markLeft + markWidth,
                        height - textOffset / 5 * 3, cornerRadius, cornerRadius, paint);
            }
            left += itemWidth;

            // The last iteration overwrites tabEdges[len], so hit-testing uses the drawn extent
            // rather than width − horizontalPadding.
            tabEdges[i + 1] = left;

        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Every measurement is a fraction of height, so the whole bar scales with the view's
        // height.
        cornerRadius = 2 * height / 5f;
        topPadding = height / 5f;
        textOffset = height / 10f * 3;
        horizontalPadding = topPadding;

        // The background is a full-width rectangle starting topPadding below the top, with both
        // upper corners rounded by cornerRadius.
        bgPath.reset();
        bgPath.moveTo(0, height);
        bgPath.lineTo(0, topPadding + cornerRadius);
        bgPath.rQuadTo(0, -cornerRadius, cornerRadius, -cornerRadius);
        bgPath.lineTo(width - cornerRadius, topPadding);
        bgPath.rQuadTo(cornerRadius, 0, cornerRadius, cornerRadius);
        bgPath.lineTo(width, height);
        bgPath.close();

        // Re-measures so the outer tab edges follow the new width.
        layoutTabs();
    }

    public void setBgNormalColor(@ColorInt int bgNormalColor) {
        this.bgNormalColor = bgNormalColor;
        invalidate();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        listener = l;
    }

    /**
     * Measures immediately. If this is called before the first size change, onSizeChanged measures
     * again with the real width.
     */
    public void setTabs(String[] tabs) {
        this.tabs = tabs;
        layoutTabs();
    }

    /**
     * 选中改变回调
     */
    public interface OnTabSelectedListener {
        /**
         * Called from dispatchTouchEvent with the newly selected index after a completed tap; it
         * is not called when the tap lands on the tab that is already selected.
         */
        void onTabSelected(int index);
    }
}
