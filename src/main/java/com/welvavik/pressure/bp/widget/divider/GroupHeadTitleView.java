package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.healthapp.R;

/**
 * Group titles for a list or grid. Items for which isGroupHead is true get a title row above them
 * (in a grid: every item of the group's first row), the item whose getTitle is not empty names the
 * group, and isGroupStart items only get a gap. The title of the group at the top stays pinned
 * until the next group's title pushes it out.
 */
public class GroupHeadTitleView extends RecyclerView.ItemDecoration {

    public interface GroupHeadCallback {
        String getTitle(int position);

        boolean isGroupStart(int position);

        boolean isGroupHead(int position);
    }

    private final GroupHeadCallback callback;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final Rect textBounds = new Rect();
    private final int headerHeight;
    private final int groupGap;

    public GroupHeadTitleView(Context context, GroupHeadCallback callback) {
        this.callback = callback;
        headerHeight = SystemUtils.dpToPx(context, 48);
        groupGap = SystemUtils.dpToPx(context, 12);
        textPaint.setColor(context.getResources().getColor(R.color.text_color));
        textPaint.setTypeface(TypefaceCache.getPrimaryTypeface());
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_sp18));
        backgroundPaint.setColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (callback.isGroupHead(position)) {
            outRect.top = headerHeight;
        } else if (callback.isGroupStart(position)) {
            outRect.top = groupGap;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !callback.isGroupHead(position)) {
                continue;
            }
            String title = callback.getTitle(position);
            if (!TextUtils.isEmpty(title)) {
                drawTitle(c, parent, title, child.getTop() - headerHeight);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // the last item of the top row decides which group is at the top
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int rowEnd = Math.min(firstPosition + spanCount - 1, state.getItemCount() - 1);
        String title = null;
        for (int position = rowEnd; position >= 0 && TextUtils.isEmpty(title); position--) {
            title = callback.getTitle(position);
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > rowEnd && callback.isGroupHead(position) && !TextUtils.isEmpty(callback.getTitle(position))) {
                top = Math.min(top, child.getTop() - 2 * headerHeight);
                break;
            }
        }
        drawTitle(c, parent, title, top);
    }

    private void drawTitle(Canvas c, RecyclerView parent, String title, int top) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, backgroundPaint);
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        c.drawText(title, parent.getPaddingLeft(), top + (headerHeight + textBounds.height()) / 2f, textPaint);
    }
}
