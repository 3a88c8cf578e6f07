/*
 * Fixes the Dao's type to RootModel and adds no methods.
 */
package se.ixtalin.data.dao;

import se.ixtalin.capi.models.RootModel;

public interface RootModelDao extends Dao<RootModel> {
}
