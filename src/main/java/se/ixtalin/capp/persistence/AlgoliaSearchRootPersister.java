/*
 * Persists an Algolia search root entity by wrapping it in a Persistable holder, which the generic
 * ObjectPersister base reads and writes under a fixed file name. The holder counts as valid only
 * when it has an entity and that entity also reports itself valid.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import se.ixtalin.capp.interfaces.Persistable;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;

public class AlgoliaSearchRootPersister extends
    ObjectPersister<AlgoliaSearchRootPersister.AlgoliaSearchRootManager> {

    /**
     * File name handed to the base persister through getFilename.
     */
    public static final String ROOT_FILE_NAME = "se.ixtalin.algolia-search.root";

    public AlgoliaSearchRootPersister(Context context) {
        super(context, AlgoliaSearchRootManager.class);
    }

    @Override
    protected String getFilename() {
        return ROOT_FILE_NAME;
    }

    public static class AlgoliaSearchRootManager implements Persistable {

        /**
         * The serial version UID
         */
        private static final long serialVersionUID = 8923318691228080355L;

        @SerializedName("entity")
        private final AlgoliaSearchRootEntity entity;

        public AlgoliaSearchRootManager(final AlgoliaSearchRootEntity entity) {
            this.entity = entity;
        }

        public AlgoliaSearchRootEntity getEntity() {
            return entity;
        }

        @Override
        public boolean isValid() {
            // A holder built with a null entity is reported invalid rather than failing.
            return entity != null && entity.isValid();
        }

    }

}
