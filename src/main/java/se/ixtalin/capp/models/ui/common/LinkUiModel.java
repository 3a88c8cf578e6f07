package se.ixtalin.capp.models.ui.common;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A link as the screens use it: href, whether it is an HTML page, and title.
 */
@Parcel(Parcel.Serialization.BEAN)
public class LinkUiModel {

    private final String href;
    private final boolean htmlType;
    private final String title;

    @ParcelConstructor
    public LinkUiModel(String href, boolean htmlType, String title) {
        this.href = href;
        this.htmlType = htmlType;
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public boolean isHtmlType() {
        return htmlType;
    }

    public String getTitle() {
        return title;
    }
}
