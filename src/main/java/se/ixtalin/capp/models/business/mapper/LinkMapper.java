/*
 * Converts a halligan Link into the app's Link by reading its public href, type and title fields,
 * and returns null for null input.
 */
package se.ixtalin.capp.models.business.mapper;

import com.github.kevinsawicki.halligan.Link;

public class LinkMapper implements Mapper<Link, se.ixtalin.capp.models.business.booking.common.Link> {

    @Override
    public se.ixtalin.capp.models.business.booking.common.Link map(Link link) {
        if (link == null) return null;
        return new se.ixtalin.capp.models.business.booking.common.Link(link.href, link.type, link.title);
    }

}
