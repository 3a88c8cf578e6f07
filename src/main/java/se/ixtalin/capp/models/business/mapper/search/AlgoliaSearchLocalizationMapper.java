/*
 * Builds the localized texts for the search screen from a LocalizationsModel. It first loads that
 * model into the injected LocalizationProvider, then reads four string resources through the
 * provider into an AlgoliaSearchLocalization builder: query hint, guest rating, number of hotels
 * and no internet connection.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.R;
import se.ixtalin.capp.interactor.base.LocalizationProvider;
import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;

public class AlgoliaSearchLocalizationMapper implements Mapper<LocalizationsModel, AlgoliaSearchLocalization> {

    private final LocalizationProvider provider;

    public AlgoliaSearchLocalizationMapper(LocalizationProvider provider) {
        this.provider = provider;
    }

    @Override
    public AlgoliaSearchLocalization map(LocalizationsModel model) {
        // The provider is loaded with this model first because the getLocalization lookups below
        // read from whatever the provider was last set up with. Moving this call after the lookups
        // would return texts from an earlier model.
        provider.setupLocalizations(model);

        return new AlgoliaSearchLocalization.Builder()
                .searchHint(provider.getLocalization(R.string.tc_localized_search_query_hint))
                .guestRatingText(
                        provider.getLocalization(R.string.tc_localized_search_guest_rating))
                .numberOfHotelsText(provider.getLocalization(R.string.tc_localized_search_hotels))
                .noInternetAccessText(provider.getLocalization(
                        R.string.tc_localized_general_texts_no_internet_connection))
                .build();
    }
}
