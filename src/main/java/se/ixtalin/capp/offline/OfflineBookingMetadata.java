/*
 * Records one booking's offline state as two immutable flags: whether it is kept available offline
 * and whether its download has finished.
 */
package se.ixtalin.capp.offline;

import java.io.Serializable;

/**
 * Offline state of one booking.
 */
public class OfflineBookingMetadata implements Serializable {

    private static final long serialVersionUID = -1526390862405566861L;

    public final boolean availableOffline;
    public final boolean downloadCompleted;

    public OfflineBookingMetadata(final boolean availableOffline, final boolean downloadCompleted) {
        this.availableOffline = availableOffline;
        this.downloadCompleted = downloadCompleted;
    }
}
