/*
 * Converts an API response Link into the app's Link, passing href, type and title in that order,
 * and returns null for a null input.
 */
package se.ixtalin.capp.models.business.mapper;

import se.ixtalin.data.api.entity.response.Link;

public class ResponseLinkMapper implements Mapper<Link, se.ixtalin.capp.models.business.booking.common.Link> {

  @Override
  public se.ixtalin.capp.models.business.booking.common.Link map(Link link) {
    return link != null ? new se.ixtalin.capp.models.business.booking.common.Link(
            link.getHref(),
            link.getType(),
            link.getTitle()) : null;
  }

}
