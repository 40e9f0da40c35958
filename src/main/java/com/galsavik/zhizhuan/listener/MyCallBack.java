/*
 * Drives drag-to-reorder and drag-to-delete for the photo grid through ItemTouchHelper.
 * onSelectedChanged resets state and stops the NestedScrollView from taking touches when a drag
 * starts, onMove shifts the images list one swap at a time, onChildDraw checks the dragged cell
 * against the delete strip on each frame and removes the image once the finger lifts inside it,
 * and clearView undoes all of this. The up and inDeleteArea flags are shared across these
 * callbacks and reset at drag start and in clearView. Starting a drag is left to the page.
 */
package com.galsavik.zhizhuan.listener;

import android.graphics.Canvas;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.galsavik.zhizhuan.mvp.ui.adapter.PhotoAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * 发布页九宫格的拖拽：长按图片拖动可排序，拖到滚动区域底部的删除区松手即删除。
 * 最后一格是“添加”按钮（位置等于图片数），不能拖动也不能被换位。
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    private final PhotoAdapter adapter;
    /**
     * Changed in place by onMove and the delete path, so the caller's list changes too, and each
     * change is followed by a notify call on adapter.
     */
    private final List<LocalMedia> images;
    /**
     * May be null; the delete strip is then measured from the root view's height instead.
     */
    private final NestedScrollView scrollView;
    /**
     * Optional; while it is null, onChildDraw skips the delete-strip check, so dropping a cell
     * there deletes nothing.
     */
    private DragListener dragListener;

    /**
     * 删除区的高度（dp），从滚动区域可见部分的底边往上算
     */
    private static final int DELETE_AREA_DP = 50;

    /**
     * 用户已松手（松手后 ItemTouchHelper 会取动画时长）
     */
    private boolean up;
    /**
     * 上次告诉监听的是否在删除区
     */
    private boolean inDeleteArea;

    public MyCallBack(PhotoAdapter adapter, List<LocalMedia> images, NestedScrollView scrollView) {
        this.adapter = adapter;
        this.images = images;
        this.scrollView = scrollView;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Positions at or past images.size() belong to the add button; for example, with 3 images
        // the cell at position 3 gets no movement flags and cannot be dragged.
        if (viewHolder.getAdapterPosition() >= images.size()) {
            return makeMovementFlags(0, 0);
        }
        // All four directions, because grid items move across both rows and columns; swipe flags
        // stay 0, so swiping is off and onSwiped is left empty.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Rejects the -1 position a holder has while it is not bound, and any move from or onto
        // the add button, which keeps that button last.
        if (fromPosition < 0 || toPosition < 0 || toPosition >= images.size() || fromPosition >= images.size()) {
            return false;
        }
        // Swapping neighbours one step at a time shifts every image in between; for example,
        // moving 0 to 2 on [A,B,C] gives [B,A,C] and then [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(images, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(images, i, i - 1);
            }
        }
        // Returning true after notifying tells ItemTouchHelper that the move took place.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 由页面里的长按监听调用 startDrag
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag resets the flags here; resetting them on release is left to
        // clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            up = false;
            inDeleteArea = false;
            if (scrollView != null) {
                // Stops the NestedScrollView from intercepting touches, so a vertical drag moves
                // the image instead of scrolling the page.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            if (dragListener != null) {
                // Tells the listener that a drag began and that the cell starts outside the strip,
                // matching the cleared inDeleteArea.
                dragListener.dragState(true);
                dragListener.deleteState(false);
            }
        }
        // Called last, so the base class still handles the selection after the flags are reset.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // Marks the release for the next onChildDraw, which then treats a cell still in the strip
        // as dropped there; the default duration is returned unchanged.
        up = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            boolean delete = isInDeleteArea(recyclerView, viewHolder, dY);
            // Notifies only when the state flips, not on every frame, so the listener gets one
            // call per entry or exit.
            if (delete != inDeleteArea) {
                inDeleteArea = delete;
                dragListener.deleteState(delete);
            }
            // Both conditions are needed: holding the cell inside the strip only highlights it,
            // and releasing outside the strip lets the normal settle animation run.
            if (delete && up) {
                // 在删除区松手：删掉这张图
                int position = viewHolder.getAdapterPosition();
                // Hides the cell at once, so it is not seen sliding back before the grid rebinds;
                // clearView makes it visible again.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                // A stale position removes nothing, but deleteOk is still sent and the flags are
                // still reset.
                if (position >= 0 && position < images.size()) {
                    images.remove(position);
                    // A full refresh rather than notifyItemRemoved, so every cell, including the
                    // add button, rebinds to the shorter list.
                    adapter.notifyDataSetChanged();
                }
                dragListener.deleteOk();
                // Clearing up keeps later frames of the same release from removing a second image.
                up = false;
                inDeleteArea = false;
                // Skips super.onChildDraw, so the deleted cell is not translated back toward its
                // slot.
                return;
            }
        }
        // The default drawing offsets the cell by dX and dY so that it follows the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base reset runs first, then the visibility turned off by the delete path is
        // restored, because the holder's view can be reused.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setVisibility(View.VISIBLE);
        if (scrollView != null) {
            // Hands touch interception back to the scroll view so the page can scroll again.
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
        up = false;
        inDeleteArea = false;
        if (dragListener != null) {
            // Listener calls come in this order: leave the strip, end the drag, then the final
            // clearView.
            dragListener.deleteState(false);
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    /**
     * 被拖动的格子底边是否进入删除区（滚动区域可见部分底部 DELETE_AREA_DP 高的一条）
     */
    private boolean isInDeleteArea(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY) {
        int[] recyclerLocation = new int[2];
        recyclerView.getLocationOnScreen(recyclerLocation);
        // All values are screen y values: the recycler's top on screen, plus the cell's bottom
        // inside it, plus the drag offset gives the dragged cell's bottom edge.
        float itemBottom = recyclerLocation[1] + viewHolder.itemView.getBottom() + dY;
        int areaBottom;
        if (scrollView != null) {
            int[] scrollLocation = new int[2];
            scrollView.getLocationOnScreen(scrollLocation);
            // Bottom of the visible scroll area on screen, not the bottom of its content.
            areaBottom = scrollLocation[1] + scrollView.getHeight();
        } else {
            // Without a scroll view, the root view's height stands in for the bottom edge.
            areaBottom = recyclerView.getRootView().getHeight();
        }
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // Converts dp to pixels; for example, at density 3 the strip is 150 px, so with areaBottom
        // 2000 a cell bottom at y 1850 or more counts as inside.
        return itemBottom >= areaBottom - DELETE_AREA_DP * density;
    }

    /**
     * 拖拽过程的回调
     */
    public interface DragListener {
        /**
         * 是否进入删除区
         */
        void deleteState(boolean delete);

        /**
         * 拖拽开始（true）与结束（false）
         */
        void dragState(boolean start);

        /**
         * 拖拽或删除完成，格子已复位
         */
        void clearView();

        /**
         * 已删除一张图
         */
        void deleteOk();
    }
}
