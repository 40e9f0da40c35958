/*
 * Reveals the menu by scrolling this view's own content sideways. onMeasure sums the menu
 * children's widths into mMenuWidth, onLayout puts all children in one row, and touch handling
 * keeps getScrollX() between 0 and mMenuWidth. A horizontal move is claimed in
 * onInterceptTouchEvent or onTouchEvent, and on release animateTo settles the row fully open or
 * closed. The static sOpenView is shared by every row, and dispatchTouchEvent closes it when a
 * touch goes down on a different row.
 */
package com.galsavik.zhizhuan.view.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑出菜单的列表行。第一个子 view 是内容，占满宽度；其余子 view 是菜单按钮（如删除），
 * 依次排在内容右边。向左滑超过菜单宽度的一半松手即展开，否则收回。同一时间只有一行展开：
 * 开始滑另一行时，已展开的那行先收起。展开时点内容区只收起，不触发内容的点击。
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * The row that is open now, so another row can close it first.
     */
    private static SwipeMenuLayout sOpenView;

    /**
     * Pixels a finger must move before the gesture counts as a drag, taken from the platform's
     * touch slop.
     */
    private int mScaleTouchSlop;
    /**
     * Sum of the measured widths of the non-gone menu children, recomputed on each measure pass;
     * it is also the largest scroll offset.
     */
    private int mMenuWidth;
    private float mDownX;
    /**
     * Start of the gesture, used to tell horizontal movement from vertical movement.
     */
    private float mDownY;
    /**
     * X of the previous move, so each move scrolls only by the difference since then.
     */
    private float mLastX;
    /**
     * Set once a move is judged horizontal; after that, moves scroll the row and the release
     * settles it.
     */
    private boolean mDragging;
    /**
     * Cancelled before a new animation starts, so two animations never fight over the scroll
     * offset.
     */
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes super.onTouchEvent take ACTION_DOWN, so the rest of the gesture
        // still reaches this view.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        View content = count > 0 ? getChildAt(0) : null;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            // Without an exact width from the parent, the row takes the content's own width.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = content.getMeasuredWidth();
            }
        }
        // Menu buttons take the content's height.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A menu child with a positive fixed width gets exactly that width; other children are
            // measured without a limit and keep their natural width. For example, buttons of 80
            // and 120 pixels give mMenuWidth 200.
            int menuWidthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, menuHeightSpec);
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content fills the inner width, so the menus start past the right edge and are
            // hidden until scrolled in. Example: width 400 with no padding puts the content at
            // 0..400 and an 80-pixel menu at 400..480.
            int childWidth = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            left += childWidth;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before any child sees the down event, so the other row closes even when this
        // row's content takes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && sOpenView != null && sOpenView != this) {
            sOpenView.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start is recorded here too, because when a child takes the down event,
                // onTouchEvent never gets it.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // The row takes over only when horizontal movement passes the slop and exceeds
                // vertical movement, so vertical scrolling stays with the list. Telling the parent
                // not to intercept keeps the list still while the row moves.
                if (dx > mScaleTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // While open, a tap on the content only closes the row.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // On screen the content spans 0 to getWidth() - getScrollX(). With width 400
                    // and scroll 200, a tap at x 150 closes the row, while a tap at 300 reaches
                    // the menu. Intercepting sends the child a cancel, so its click does not fire.
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mScaleTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left raises the offset, which is then clamped. Example:
                    // scroll 50, last x 300 and new x 260 give 90.
                    int scrollX = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                }
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The row settles by the halfway point: with a 200-pixel menu, an offset of
                    // 101 opens it and 100 closes it.
                    if (getScrollX() > mMenuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    return true;
                }
                // A tap on an open row with no drag closes the row and takes the event instead of
                // letting it click.
                if (getScrollX() > 0) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothExpand() {
        // The row is recorded before the animation starts, so a down on any other row closes it
        // even mid-animation.
        sOpenView = this;
        animateTo(mMenuWidth);
    }

    /**
     * 平滑收起菜单。
     */
    public void smoothClose() {
        // The shared reference is cleared only when it points here, so closing this row keeps a
        // reference to some other open row.
        if (sOpenView == this) {
            sOpenView = null;
        }
        animateTo(0);
    }

    /**
     * 立即收起菜单，不做动画（删除条目前调用，避免复用的行停在展开状态）。
     */
    public void quickClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        // Cancelling first stops a running animation from scrolling the row back out after the
        // jump.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animation starts from the current offset, so a partial drag or an interrupted
        // animation continues without a jump.
        mAnimator = ValueAnimator.ofInt(getScrollX(), target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row is closed at once and leaves the shared reference, so sOpenView doesn't
        // keep a view that is off the window.
        if (sOpenView == this) {
            sOpenView.quickClose();
        }
        super.onDetachedFromWindow();
    }
}
