/*
 * Maps one item of an Algolia result tab into a SearchResultTabItem. It copies type, tab, texts,
 * hotel ratings, counts and image label directly, and passes the analytics plus the hotel logo,
 * item and image links through dedicated mappers. All three links share one ResponseLinkMapper.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.search.SearchResultTabItem;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaSearchResultTabsItemMapper implements Mapper<AlgoliaSearchResultEntity.ResultTabItemEntity, SearchResultTabItem> {

    @Override
    public SearchResultTabItem map(AlgoliaSearchResultEntity.ResultTabItemEntity model) {
        // A null or invalid item becomes null instead of a partially filled item.
        if(model == null || !model.isValid()) return null;
        return new SearchResultTabItem.Builder()
                .type(model.getType())
                .tab(model.getTab())
                .title(model.getTitle())
                .subtitle(model.getSubtitle())
                .analytics(analyticsMapper.map(model.getAnalytics()))
                .hotelRating(model.getHotelRating())
                .hotelGuestRating(model.getHotelGuestRating())
                .count(model.getCount())
                .numberOfHotels(model.getNumberOfHotels())
                .hotelImageLabel(model.getHotelImageLabel())
                .hotelLogoLink(linkMapper.map(model.getHotelLogoLink()))
                .link(linkMapper.map(model.getLink()))
                .imageLink(linkMapper.map(model.getImageLink()))
                .build();
    }

    /**
     * These are declared after map but initialised at construction, before any map call. Each
     * instance has one analytics mapper and one link mapper.
     */
    private final AnalyticsMapper analyticsMapper = new AnalyticsMapper();
    private final ResponseLinkMapper linkMapper = new ResponseLinkMapper();
}
