/*
 * Reserves a title-height gap above each item that starts a section and paints that section's
 * title into the gap in onDraw. onDrawOver paints the first visible item's title pinned at the top
 * of the list. getItemOffsets and onDraw use the same section test, so gaps and titles line up.
 * The data list given here must stay in the same order and size as the adapter's items, because
 * positions index into it. The pinned title slides up as the last item of its section scrolls out,
 * making room for the next section's title.
 */
package com.galsavik.zhizhuan.view.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * 分组标题的 ItemDecoration：每组第一条上方留出标题栏画出 tag，列表顶部再画一条吸顶标题，
 * 下一组的标题顶上来时把它推上去。需要 LinearLayoutManager。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private Paint mPaint;
    private Rect mBounds;
    /**
     * Title height of 30 dp in pixels, shared by the reserved gap, the drawn titles and the
     * push-up test.
     */
    private int mTitleHeight;
    private int mColorTitleBg = Color.parseColor("#FFDFDFDF");
    private int mColorTitleFont = Color.parseColor("#FF999999");
    /**
     * Left inset of the title text.
     */
    private int mTitlePadding;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mBounds = new Rect();
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mTitlePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * True when the item at position starts a section: the first item, or a tag that differs from
     * the previous item's.
     */
    private boolean isSectionStart(int position) {
        // A position outside the data, for example when the list and the adapter disagree in size,
        // gets no gap and no title.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        // Items that opt out or have no tag get nothing. An item after an opted-out item with the
        // same tag also gets nothing, because only the tags are compared.
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isSectionStart(position)) {
                // The title fills the gap reserved by getItemOffsets and ends where the child's
                // top margin begins.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null || mDatas.isEmpty() || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Only the first visible item decides the pinned title. A first item that opts out, or a
        // layout manager that is not linear, means nothing is pinned.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos < 0 || pos >= mDatas.size() || !mDatas.get(pos).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(pos).getSuspensionTag();
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
        // The holder is null when the item is not laid out at that position, and then nothing is
        // pinned for this frame.
        if (tag == null || holder == null) {
            return;
        }
        View child = holder.itemView;
        boolean pushed = false;
        // The next section's title pushes this one up once the last item of the section is shorter
        // than a title.
        if (pos + 1 < mDatas.size() && !tag.equals(mDatas.get(pos + 1).getSuspensionTag())
                && child.getHeight() + child.getTop() < mTitleHeight) {
            // Example: title 90 px, child top -50 and height 100: the child's bottom at 50 is less
            // than 90, so the canvas shifts up by 40 and the pinned title's bottom meets the
            // child's bottom.
            c.save();
            pushed = true;
            c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
        }
        // The pinned title is drawn inside the list's padding, starting at its top padding.
        int top = parent.getPaddingTop();
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + mTitleHeight, tag);
        // The canvas is restored only if it was saved, which keeps the save and restore calls
        // paired.
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits half a title height minus half the text height above the bottom.
        // Example: title 90 and text bounds 30 tall put the baseline 30 above the bottom, which
        // centres the text in the title.
        c.drawText(tag, left + mTitlePadding, bottom - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isSectionStart(position)) {
            // Only the top is offset, by one title height, which moves a section-start item down
            // to open the gap that onDraw paints.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
