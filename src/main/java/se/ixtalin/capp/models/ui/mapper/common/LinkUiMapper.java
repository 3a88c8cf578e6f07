/*
 * Maps a business Link to a LinkUiModel, carrying over href and title and reducing the type string
 * to an is-HTML flag.
 */
package se.ixtalin.capp.models.ui.mapper.common;

import se.ixtalin.capp.models.business.booking.common.Link;
import se.ixtalin.capp.models.ui.common.LinkUiModel;
import se.ixtalin.capp.models.ui.mapper.UiMapper;

public class LinkUiMapper implements UiMapper<Link, LinkUiModel> {

    private static final String TYPE_TEXT_HTML = "text/html";

    @Override
    public LinkUiModel map(Link model) {
        LinkUiModel result = null;
        // A missing link or a missing href yields null rather than a model.
        if (model != null && model.getHref() != null) {
            result = new LinkUiModel(model.getHref(), TYPE_TEXT_HTML.equals(model.getType()),
                model.getTitle());
        }
        return result;
    }
}
