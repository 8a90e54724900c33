package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.healthapp.R;

/**
 * Group titles (one per day) for the mood history list. The first record of a group gets a title
 * row above it and the last one a gap below it. The title of the group at the top stays pinned
 * until the end of that group pushes it out.
 */
public class MoodGroupHeadTitleView extends RecyclerView.ItemDecoration {

    public interface MoodGroupCallback {
        String getGroupTitle(int position);

        boolean isGroupFirst(int position);

        boolean isGroupLast(int position);
    }

    private final MoodGroupCallback callback;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final Rect textBounds = new Rect();
    private final int headerHeight;
    private final int groupGap;
    private final int textMargin;

    public MoodGroupHeadTitleView(Context context, MoodGroupCallback callback) {
        this.callback = callback;
        headerHeight = SystemUtils.dpToPx(context, 40);
        groupGap = SystemUtils.dpToPx(context, 12);
        textMargin = SystemUtils.dpToPx(context, 16);
        textPaint.setColor(context.getResources().getColor(R.color.text_sub_color));
        textPaint.setTypeface(TypefaceCache.getSecondaryTypeface());
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
        backgroundPaint.setColor(context.getResources().getColor(R.color.gray_color));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (callback.isGroupFirst(position)) {
            outRect.top = headerHeight;
        }
        if (callback.isGroupLast(position)) {
            outRect.bottom = groupGap;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && callback.isGroupFirst(position)) {
                drawTitle(c, parent, callback.getGroupTitle(position), child.getTop() - headerHeight);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int top = parent.getPaddingTop();
        if (callback.isGroupLast(position)) {
            top = Math.min(top, first.getBottom() - headerHeight);
        }
        drawTitle(c, parent, callback.getGroupTitle(position), top);
    }

    private void drawTitle(Canvas c, RecyclerView parent, String title, int top) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, backgroundPaint);
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        c.drawText(title, parent.getPaddingLeft() + textMargin, top + (headerHeight + textBounds.height()) / 2f, textPaint);
    }
}
