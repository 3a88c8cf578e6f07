/*
 * Static helpers that set a SwipeRefreshLayout's progress colors and refresh listener from bound
 * values.
 */
package se.ixtalin.capp.adapters.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding adapter for {@link SwipeRefreshLayout} its attributes and methods.
 */
public class SwipeRefreshLayoutBindingAdapter {

    public static void setSwipeRefreshColor(SwipeRefreshLayout view, int swipeRefreshColor) {
        // Takes an already resolved color int, while setProgressColor takes a color resource id;
        // both replace the same color scheme, so whichever runs last wins.
        view.setColorSchemeColors(swipeRefreshColor);
    }

    public static void setOnRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        // A null listener leaves any previously set listener in place.
        if (listener != null) {
            view.setOnRefreshListener(listener);
        }
    }

    public static void setProgressColor(SwipeRefreshLayout view, int progressColor) {
        view.setColorSchemeResources(progressColor);
    }

}
