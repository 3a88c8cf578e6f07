/*
 * Immutable data for one onboarding slide: an id, title line, tagline, body text and image link,
 * all set once in the constructor.
 */
package se.ixtalin.capp.models.business.onboarding;

import se.ixtalin.capp.models.business.booking.common.Link;

public class UserOnboardingSlide {

    private final String titleLine;
    private final String taglineText;
    private final String body;
    private final String slideId;
    private final Link imageLink;

    public UserOnboardingSlide(String slideId, String titleLine, String taglineText, String body, Link imageLink) {
        this.titleLine = titleLine;
        this.taglineText = taglineText;
        this.body = body;
        this.slideId = slideId;
        this.imageLink = imageLink;
    }

    public String getTitleLine() {
        return titleLine;
    }

    /**
     * Returns the tagline text passed to the constructor; there is no separate placeholder field.
     */
    public String getTitlePlaceHolder() {
        return taglineText;
    }

    /**
     * Returns the same body text as getBody, so the two accessors always agree.
     */
    public String getSubTitle() {
        return body;
    }

    public String getSlideId() {
        return slideId;
    }

    public String getBody() { return body; }

    public Link getImageLink() {
        return imageLink;
    }
}
