/*
 * Fixes the Dao's type to AlgoliaSearchRootEntity and adds no methods.
 */
package se.ixtalin.data.dao;

import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;

public interface AlgoliaSearchRootDao extends Dao<AlgoliaSearchRootEntity> {
}
