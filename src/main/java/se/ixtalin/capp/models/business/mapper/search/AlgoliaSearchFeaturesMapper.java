/*
 * Copies the Algolia search settings nested in a FeaturesModel into an AlgoliaSearchFeatures
 * value: whether search is enabled, whether tabs are shown, which tabs are enabled and the minimum
 * number of characters for a query.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capi.models.features.AlgoliaSearchFeaturesModel;
import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;

/**
 * Map AlgoliaSearchFeaturesModel to AlgoliaSearchFeatures
 */

public class AlgoliaSearchFeaturesMapper implements Mapper<FeaturesModel,AlgoliaSearchFeatures> {

    @Override
    public AlgoliaSearchFeatures map(FeaturesModel model) {
        // Neither model nor its nested search model is null-checked, so if either is null, a
        // NullPointerException is thrown.
        AlgoliaSearchFeaturesModel algoliaSearchFeaturesModel = model.getAlgoliaSearchFeaturesModel();
        return new AlgoliaSearchFeatures(algoliaSearchFeaturesModel.isSearchEnabled(),
            algoliaSearchFeaturesModel.showTabs(),
            algoliaSearchFeaturesModel.getEnabledTabs(),
            algoliaSearchFeaturesModel.getMinNumberOfCharacters());
    }
}
