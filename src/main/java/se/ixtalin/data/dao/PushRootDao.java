/*
 * Fixes the Dao's type to PushRootEntity and adds no methods.
 */
package se.ixtalin.data.dao;

import se.ixtalin.data.api.entity.response.push.PushRootEntity;

public interface PushRootDao extends Dao<PushRootEntity> {
}
