/*
 * Fixes the Dao's type to FeaturesModel and adds no methods.
 */
package se.ixtalin.data.dao;

import se.ixtalin.capi.models.features.FeaturesModel;

public interface FeaturesDao extends Dao<FeaturesModel> {
}
