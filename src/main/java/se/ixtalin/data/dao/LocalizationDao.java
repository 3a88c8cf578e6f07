/*
 * Fixes the Dao's type to LocalizationsModel and adds no methods.
 */
package se.ixtalin.data.dao;

import se.ixtalin.capi.models.LocalizationsModel;

public interface LocalizationDao extends Dao<LocalizationsModel> {
}
