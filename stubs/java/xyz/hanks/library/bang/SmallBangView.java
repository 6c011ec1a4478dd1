/* Stand-in for xyz.hanks:smallbang's SmallBangView (not served by the registry): a like button holding its icon as a child view. */
package xyz.hanks.library.bang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

/**
 * Stand-in for xyz.hanks:smallbang's SmallBangView (not served by the registry): a like button
 * holding its icon as a child view. Selection is the View's selected state; likeAnimation() plays
 * the "bang": a ring that grows and fades with dots flying out around the icon, while the icon
 * scales back in with an overshoot. The listener given to likeAnimation hears the end.
 */
public class SmallBangView extends FrameLayout {
    private static final int DOT_COUNT = 7;
    private static final long DURATION = 500L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] dotColors = {0xFFFFC107, 0xFFFF5722, 0xFFE91E63, 0xFF9C27B0, 0xFF03A9F4, 0xFF4CAF50};
    private int circleStartColor = 0xFFFF5722;
    private int circleEndColor = 0xFFFFC107;
    private float progress = 1f;
    private ValueAnimator animator;

    public SmallBangView(Context context) {
        this(context, null);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallBangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClipChildren(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void setDotColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            dotColors = colors.clone();
        }
    }

    public void setCircleStartColor(int color) {
        circleStartColor = color;
    }

    public void setCircleEndColor(int color) {
        circleEndColor = color;
    }

    /** Plays the like animation. */
    public void likeAnimation() {
        likeAnimation(null);
    }

    /** Plays the like animation; listener hears its start and end. */
    public void likeAnimation(final AnimatorListenerAdapter listener) {
        if (animator != null) {
            animator.cancel();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(0.2f);
            child.setScaleY(0.2f);
            child.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).setInterpolator(new OvershootInterpolator(4f)).start();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 1f;
                invalidate();
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animator.start();
    }

    /** Whether the like animation is running. */
    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 1f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Ring: grows to the view's half size, thins out and fades from start to end colour.
        float ringRadius = max * progress;
        ringPaint.setStrokeWidth(Math.max(1f, max * 0.5f * (1f - progress)));
        ringPaint.setColor(blend(circleStartColor, circleEndColor, progress));
        canvas.drawCircle(cx, cy, ringRadius, ringPaint);
        // Dots: fly out from the ring and shrink.
        float dotDistance = max * (0.6f + 0.6f * progress);
        float dotRadius = Math.max(0.5f, max * 0.12f * (1f - progress));
        for (int i = 0; i < DOT_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOT_COUNT;
            dotPaint.setColor(dotColors[i % dotColors.length]);
            canvas.drawCircle(cx + (float) (dotDistance * Math.cos(angle)), cy + (float) (dotDistance * Math.sin(angle)), dotRadius, dotPaint);
        }
    }

    private static int blend(int from, int to, float fraction) {
        float inverse = 1f - fraction;
        return Color.argb(
                (int) (Color.alpha(from) * inverse + Color.alpha(to) * fraction),
                (int) (Color.red(from) * inverse + Color.red(to) * fraction),
                (int) (Color.green(from) * inverse + Color.green(to) * fraction),
                (int) (Color.blue(from) * inverse + Color.blue(to) * fraction));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
