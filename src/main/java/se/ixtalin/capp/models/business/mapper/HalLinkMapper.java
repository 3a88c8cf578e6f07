/*
 * Converts the app's Link into a halligan Link, keeping href, title and type, passing null or
 * false for the other arguments, and returning null for null input.
 */
package se.ixtalin.capp.models.business.mapper;

import se.ixtalin.capp.models.business.booking.common.Link;

public class HalLinkMapper implements Mapper<Link, com.github.kevinsawicki.halligan.Link> {

    @Override
    public com.github.kevinsawicki.halligan.Link map(Link model) {
        if (model == null) return null;
        return new com.github.kevinsawicki.halligan.Link(model.getHref(), null, null, null, false, model.getTitle(), model.getType());
    }

}
