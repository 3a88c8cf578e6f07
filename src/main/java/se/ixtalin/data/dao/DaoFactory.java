/*
 * Supplies the data access objects the repositories use, one getter per stored model.
 */
package se.ixtalin.data.dao;

public interface DaoFactory {

    RootModelDao getRootModelDao();

    LocalizationDao getLocalizationDao();

    FeaturesDao getFeaturesDao();

    PushRootDao getPushRootDao();

    AlgoliaSearchRootDao getAlgoliaSearchRootDao();

    DismissedOnboardingSlidesDao getDismissedOnboardingSlidesDao();

}
