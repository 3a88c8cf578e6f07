/*
 * Gson reads _links into PushRootLinks, whose "tc:registerDevice" entry is the only link exposed.
 * getRegisterDeviceLink returns null instead of failing when _links is missing.
 */
package se.ixtalin.data.api.entity.response.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;
import se.ixtalin.data.api.entity.response.Link;

/**
 * Push root resource: the link the device registration is posted to.
 */
public class PushRootEntity implements ConsistencyInterface, Serializable {

    @SerializedName("_links")
    private final PushRootLinks links;

    public PushRootEntity(final PushRootLinks links) {
        this.links = links;
    }

    public Link getRegisterDeviceLink() {
        return links != null ? links.registerDevice : null;
    }

    @Override
    public boolean isValid() {
        // Valid only when the link exists and passes its own check, so a response without _links
        // is rejected.
        return getRegisterDeviceLink() != null && getRegisterDeviceLink().isValid();
    }

    public static class PushRootLinks implements Serializable {

        @SerializedName("tc:registerDevice")
        private final Link registerDevice;

        public PushRootLinks(final Link registerDevice) {
            this.registerDevice = registerDevice;
        }
    }
}
