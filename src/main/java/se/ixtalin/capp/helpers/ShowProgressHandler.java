/*
 * Counts overlapping operations so the delegate shows progress once on the first start and hides
 * it once when the last one ends.
 */
package se.ixtalin.capp.helpers;

import se.ixtalin.capp.interfaces.ShowProgressDelegate;

import timber.log.Timber;

public class ShowProgressHandler {

    private final ShowProgressDelegate delegate;
    private int count;

    public ShowProgressHandler(final ShowProgressDelegate delegate) {
        this.delegate = delegate;
    }

    public void incrementProgress() {
        if (count == 0) {
            delegate.showProgress();
        }
        count++;
        Timber.i("Progress incremented, count = %s", count);
    }

    public void decrementProgress() {
        // Hides only when the count lands exactly on zero, so each decrement must follow a
        // matching increment.
        count--;
        if (count == 0) {
            delegate.hideProgress();
        }
        Timber.i("Progress decremented, count = %s", count);
    }
}
