package se.ixtalin.capp.models.business.booking.common;

/**
 * A link of the business models: href, media type and title.
 */
public class Link {

    private final String href;
    private final String type;
    private final String title;

    public Link(String href, String type, String title) {
        this.href = href;
        this.type = type;
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
