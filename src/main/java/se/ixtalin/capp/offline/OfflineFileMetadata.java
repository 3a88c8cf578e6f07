package se.ixtalin.capp.offline;

import java.io.Serializable;

/**
 * A file downloaded for offline use: where it is stored, where it came from, and whether it was
 * stored on purpose (such files survive a cleanup that isn't explicit).
 */
public class OfflineFileMetadata implements Serializable {

    private static final long serialVersionUID = 6050232715395839337L;

    public final String filePath;
    public final String absoluteUrl;
    public final boolean explicitlyPersisted;

    public OfflineFileMetadata(final String filePath, final String absoluteUrl, final boolean explicitlyPersisted) {
        this.filePath = filePath;
        this.absoluteUrl = absoluteUrl;
        this.explicitlyPersisted = explicitlyPersisted;
    }
}
