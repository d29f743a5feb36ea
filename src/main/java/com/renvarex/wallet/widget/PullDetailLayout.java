/*
 * Stacks two children, each a full screen high, and moves between them by scrolling the layout
 * itself by one screen height. While closed, it takes over an upward drag once the first child
 * cannot scroll further. While open, it takes over a downward drag once the second child is at its
 * top. During the drag the content follows the finger. On release it snaps open or closed,
 * animated by the Scroller through computeScroll. The status changes, and the listener is told,
 * when the snap starts, not when it ends.
 */
package com.renvarex.wallet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Goods page in two screens stacked one above the other: the info (first child) and the details
 * (second child). Pulling up at the end of the info opens the details; pulling down at the top of
 * the details closes them. Each change of status goes to the OnSlideDetailsListener.
 */
public class PullDetailLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    public interface TouchEventListener {
        void onTouch(MotionEvent event);
    }

    /**
     * Drives the snapping animation, which computeScroll advances one frame at a time.
     */
    private final Scroller scroller;
    /**
     * The minimum drag distance before a move counts as a pull and is intercepted.
     */
    private final int touchSlop;
    /**
     * The layout starts closed, and onLayout reapplies the scroll offset for this status.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    private TouchEventListener touchEventListener;
    /**
     * downY is the start of the gesture and is used only to decide interception. lastY is updated
     * on every move to give the step of each drag.
     */
    private float downY;
    private float lastY;

    public PullDetailLayout(Context context) {
        this(context, null);
    }

    public PullDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        onSlideDetailsListener = listener;
    }

    public void setTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    public Status getStatus() {
        return status;
    }

    public void smoothOpen(boolean smooth) {
        // Scrolling by one full height brings the second child into view. Passing false jumps
        // there without animation.
        moveTo(getHeight(), smooth, Status.OPEN);
    }

    public void smoothClose(boolean smooth) {
        moveTo(0, smooth, Status.CLOSE);
    }

    private void moveTo(int y, boolean smooth, Status newStatus) {
        // Stopping any running animation first keeps an old target from overriding the new one.
        scroller.forceFinished(true);
        if (smooth) {
            scroller.startScroll(0, getScrollY(), 0, y - getScrollY());
            invalidate();
        } else {
            scrollTo(0, y);
        }
        // The listener fires only on a real change, so closing an already-closed layout notifies
        // no one.
        if (status != newStatus) {
            status = newStatus;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatucChanged(newStatus);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets exactly the layout's own size, whatever the mode of the incoming
            // spec.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i sits at i times the height. For example, with height 1000 the first child
            // spans 0 to 1000 and the second 1000 to 2000, so a scroll of 1000 shows the second
            // child.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Reapplying the scroll keeps the details in view after a relayout or a change of size.
        if (status == Status.OPEN) {
            scrollTo(0, height);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees every event before the children do, including events that a child
        // consumes.
        if (touchEventListener != null) {
            touchEventListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is nothing to pull to, so touches go to the children.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is never intercepted, so the children receive the gesture, and
                // the layout takes it over later only if a pull qualifies.
                downY = lastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (status == Status.CLOSE) {
                    // When closed, an upward finger movement (negative dy) beyond the slop is
                    // intercepted, but only once the first child is at its bottom.
                    return dy < -touchSlop && !getChildAt(0).canScrollVertically(1);
                }
                // When open, a downward movement beyond the slop is intercepted, but only once the
                // second child is at its top.
                return dy > touchSlop && !getChildAt(1).canScrollVertically(-1);
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY minus the current y positive, which raises the
                // scroll offset. The result is clamped between 0 and the height.
                int y = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The layout snaps to the other state once it has been dragged more than a quarter
                // of the height. For example, with height 800, a closed layout opens beyond a
                // scroll of 200, and an open layout closes at a scroll of 600 or less.
                int threshold = status == Status.CLOSE ? getHeight() / 4 : getHeight() * 3 / 4;
                if (getScrollY() > threshold) {
                    smoothOpen(true);
                } else {
                    smoothClose(true);
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here once it has been
        // intercepted.
        return true;
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame moves to the next offset and invalidates the view
        // to schedule the following frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }
}
