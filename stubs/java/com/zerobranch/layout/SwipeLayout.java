/* Stand-in for com.zerobranch:swipe-layout's SwipeLayout (not served by the registry): a row whose top view slides left to uncover an action view behind it. */
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for com.zerobranch:swipe-layout's SwipeLayout (not served by the registry). The first
 * child is the action view behind the row, kept at the right edge; the last child is the row
 * itself, which a leftward drag (or openRight()) slides aside to uncover the action view. A drag
 * past half the action view's width opens the row; anything less closes it again. The listener
 * (SwipeActionsListener, obfuscated as c_2: onOpen a(), onClose b()) hears both. The library's
 * close() is obfuscated as h().
 */
public class SwipeLayout extends FrameLayout {

    /** SwipeLayout.SwipeActionsListener: a() = onOpen, b() = onClose. */
    public interface c_2 {
        void a();

        void b();
    }

    private c_2 listener;
    private boolean open;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No SwipeLayout attributes are read here (the library's dragged and action item ids and
        // swipe direction). The row is always the last child and the action view the first, where
        // the library picks them by those attributes.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(c_2 listener) {
        this.listener = listener;
    }

    public boolean isClosed() {
        return !open;
    }

    /** Slides the row left so the action view shows. */
    public void openRight() {
        // The row jumps straight to its place here; the library's openRight() animates the move,
        // and so does its close().
        moveTo(-actionWidth());
        if (!open) {
            open = true;
            if (listener != null) {
                listener.a();
            }
        }
    }

    /** close(): slides the row back over the action view. */
    public void h() {
        moveTo(0f);
        if (open) {
            open = false;
            if (listener != null) {
                listener.b();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View action = actionView();
        if (action != null && action != dragView()) {
            int width = action.getMeasuredWidth();
            int parentWidth = right - left - getPaddingRight();
            action.layout(parentWidth - width, action.getTop(), parentWidth, action.getBottom());
        }
        if (open) {
            moveTo(-actionWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View drag = dragView();
                startTranslation = drag != null ? drag.getTranslationX() : 0f;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View drag = dragView();
                startTranslation = drag != null ? drag.getTranslationX() : 0f;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float position = Math.max(-actionWidth(), Math.min(0f, startTranslation + ev.getX() - downX));
                moveTo(position);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    View view = dragView();
                    float translation = view != null ? view.getTranslationX() : 0f;
                    if (-translation > actionWidth() / 2f) {
                        openRight();
                    } else {
                        h();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveTo(float translation) {
        View drag = dragView();
        if (drag != null) {
            drag.setTranslationX(translation);
        }
    }

    private float actionWidth() {
        View action = actionView();
        return action == null || action == dragView() ? 0f : action.getWidth();
    }

    private View actionView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View dragView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }
}
