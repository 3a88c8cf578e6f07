/*
 * Immutable UI holder for one onboarding slide's id, title line, title placeholder, body and image
 * URL, each set only through the constructor.
 */
package se.ixtalin.capp.models.ui.onboarding;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A model class to represent User onboarding slide details
 *
 */

@Parcel(Parcel.Serialization.BEAN)
public class UserOnboardingSlideUi {

    private final String slideId;
    private final String titleLine;
    private final String titlePlaceholder;
    private final String body;
    private final String imageUrl;

    /**
     * Parceler rebuilds the object through this constructor, so the generated wrapper passes its
     * five strings in exactly this parameter order.
     */
    @ParcelConstructor
    public UserOnboardingSlideUi(String slideId, String titleLine, String titlePlaceholder, String body, String imageUrl) {
        this.slideId = slideId;
        this.titleLine = titleLine;
        this.titlePlaceholder = titlePlaceholder;
        this.body = body;
        this.imageUrl = imageUrl;
    }

    public String getTitleLine() {
        return titleLine;
    }

    public String getTitlePlaceholder() {
        return titlePlaceholder;
    }

    public String getBody() {
        return body;
    }

    public String getSlideId() {
        return slideId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
