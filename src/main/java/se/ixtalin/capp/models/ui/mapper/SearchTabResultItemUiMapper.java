/*
 * Converts one SearchResultTabItem into a SearchTabResultItemUiModel. The item's type goes into
 * the builder, and its text, rating, count and label fields are copied as they are. Analytics and
 * the hotel logo, main and image links go through the injected AnalyticsUiMapper and LinkUiMapper.
 * A null item maps to null, which safeMapListItems in UiMapper then drops from lists.
 */
package se.ixtalin.capp.models.ui.mapper;

import se.ixtalin.capp.models.business.search.SearchResultTabItem;
import se.ixtalin.capp.models.ui.mapper.common.LinkUiMapper;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;

public class SearchTabResultItemUiMapper implements UiMapper<SearchResultTabItem, SearchTabResultItemUiModel> {

    private final AnalyticsUiMapper analyticsUiMapper;
    private final LinkUiMapper linkUiMapper;

    /**
     * Receives its child mappers from the caller, so SearchTabResultUiMapper can supply the
     * instances it builds.
     */
    public SearchTabResultItemUiMapper(AnalyticsUiMapper analyticsUiMapper, LinkUiMapper linkUiMapper) {
        this.analyticsUiMapper = analyticsUiMapper;
        this.linkUiMapper = linkUiMapper;
    }

    @Override
    public SearchTabResultItemUiModel map(SearchResultTabItem model) {
        return model != null ?
                new SearchTabResultItemUiModel.Builder(model.getType())
                        .tab(model.getTab())
                        .title(model.getTitle())
                        .subtitle(model.getSubtitle())
                        .analytics(analyticsUiMapper.map(model.getAnalytics()))
                        .hotelRating(model.getHotelRating())
                        .hotelGuestRating(model.getHotelGuestRating())
                        .count(model.getCount())
                        .numberOfHotels(model.getNumberOfHotels())
                        .hotelImageLabel(model.getHotelImageLabel())
                        .hotelLogoLink(linkUiMapper.map(model.getHotelLogoLink()))
                        .link(linkUiMapper.map(model.getLink()))
                        .imageLink(linkUiMapper.map(model.getImageLink()))
                        .build()
                : null;
    }

}
