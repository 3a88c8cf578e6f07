/*
 * Snaps a RecyclerView that uses a LinearLayoutManager so an item's start edge lines up with the
 * list's padded start, instead of centring it as LinearSnapHelper does. findSnapView picks the
 * first visible item when at least half of it still shows, or else the next one.
 * calculateDistanceToFinalSnap returns the scroll needed to bring that view's start to the edge.
 * Other layout managers fall back to the parent's behaviour, and both paths share one cached
 * OrientationHelper.
 */
package se.ixtalin.capp.helpers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TcSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use, then reused while the same layout manager and orientation are passed.
     */
    private OrientationHelper orientationHelper;
    /**
     * The layout manager and orientation form the cache key of the helper; a different value for
     * either rebuilds it.
     */
    private RecyclerView.LayoutManager helperLayoutManager;
    private int helperOrientation;


    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager)
            return getFirstView(layoutManager, getOrientationHelper(layoutManager, ((LinearLayoutManager) layoutManager)
                    .getOrientation()));
        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                                              View targetView) {

        // Index 0 holds the horizontal distance and index 1 the vertical; only the scrollable axis
        // gets a value.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getOrientationHelper(layoutManager, OrientationHelper.HORIZONTAL));
            out[1] = 0;
        } else if (layoutManager.canScrollVertically()) {
            out[0] = 0;
            out[1] = distanceToStart(targetView, getOrientationHelper(layoutManager, OrientationHelper.VERTICAL));
        }

        if (layoutManager instanceof LinearLayoutManager)
            return out;
        else
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    private View getFirstView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager)
            return getFirstView((LinearLayoutManager) layoutManager, helper);
        return super.findSnapView(layoutManager);

    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the view starts after the padded edge, so scrolling by it moves the view's
        // start onto that edge; e.g. a start at 40 with padding 16 scrolls 24.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View getFirstView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        int firstChild = layoutManager.findFirstVisibleItemPosition();
        boolean isLastItemCompletelyVisible =
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

        // Once the last item is fully visible no snap view is returned, so the end of the list is
        // not pulled back.
        if (firstChild == RecyclerView.NO_POSITION || isLastItemCompletelyVisible) {
            return null;
        }
        View child = layoutManager.findViewByPosition(firstChild);
        // Keeps the first item when its end lies past half its size: with a 200-pixel item, an end
        // at 120 snaps to it, while an end at 80 snaps to the next item.
        if (helper.getDecoratedEnd(child) >=
                helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0)
            return child;
        else if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1)
            return null;
        else
            return layoutManager.findViewByPosition(firstChild + 1);

    }

    private OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        // Rebuilt when the manager or orientation changes, since an OrientationHelper is bound to
        // both.
        if (orientationHelper == null || helperLayoutManager != layoutManager || helperOrientation != orientation) {
            orientationHelper = OrientationHelper.createOrientationHelper(layoutManager, orientation);
            helperLayoutManager = layoutManager;
            helperOrientation = orientation;
        }
        return orientationHelper;
    }
}
