/*
 * Shows or hides its children by scaling the height it measures by a fraction from 0 to 1.
 * setExpanded either jumps straight to the end value or runs a 300 ms ValueAnimator. Each frame
 * goes through setExpansion, which stores the fraction, derives the state from it, requests a
 * layout and notifies the listener.
 */
package se.ixtalin.capp.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A container that shows its children fully when expanded and takes no height when collapsed,
 * animating its height in between.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final int DURATION_MS = 300;

    /**
     * Told of every step of the expansion: the fraction shown (0 to 1) and the state.
     */
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * Starts at 0, so a new layout measures zero height until it is expanded.
     */
    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are first measured at full height and the result is then scaled, so 200 px of
        // content at expansion 0.5 reports 100 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // A request for the direction already under way or already reached does nothing, and a
        // running animation toward it keeps going.
        if (expand == isExpanded()) {
            return;
        }

        final float target = expand ? 1f : 0f;
        // The running animation is stopped so two animators never drive the fraction at once; the
        // next one starts wherever the old one left off.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (!animate) {
            // The state is set here because setExpansion returns early when the fraction already
            // equals the target, for example when collapsing before an expand animation has left
            // 0.
            state = expand ? EXPANDED : COLLAPSED;
            setExpansion(target);
            return;
        }

        // The state is set before the first frame so isExpanded already reports the new direction.
        state = expand ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
            }
        });
        animator.start();
    }

    private void setExpansion(float newExpansion) {
        if (newExpansion == expansion) {
            return;
        }

        // The state follows the fraction: exactly 0 or 1 means at rest, and any other value means
        // the direction of change, so 0.4 after 0.3 is EXPANDING.
        if (newExpansion == 0f) {
            state = COLLAPSED;
        } else if (newExpansion == 1f) {
            state = EXPANDED;
        } else {
            state = newExpansion < expansion ? COLLAPSING : EXPANDING;
        }

        expansion = newExpansion;
        requestLayout();

        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }
}
