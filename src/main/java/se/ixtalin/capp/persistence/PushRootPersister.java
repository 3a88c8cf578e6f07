/*
 * Persists a single PushRootManager, a wrapper around one PushRootEntity, through
 * ObjectPersister's file handling, using a fixed base file name to which the format's ending is
 * appended.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import se.ixtalin.capp.interfaces.Persistable;
import se.ixtalin.data.api.entity.response.push.PushRootEntity;

/**
 * Stores a PushRootManager as "se.ixtalin.push_root" plus the format ending, in the app's files
 * directory.
 */
public class PushRootPersister extends ObjectPersister<PushRootPersister.PushRootManager>
{

    public static final String FILE_NAME = "se.ixtalin.push_root";

    public PushRootPersister(Context context)
    {
        // The class literal is the type Gson deserializes the JSON file into when loading.
        super(context, PushRootManager.class);
    }

    @Override
    protected String getFilename()
    {
        return FILE_NAME;
    }
    
    public static class PushRootManager implements Persistable  {

        private static final long serialVersionUID = 8923318691228080355L;
        
        /**
         * The JSON key stays "entity" whatever the field is called.
         */
        @SerializedName("entity") private final PushRootEntity entity;
        
        public PushRootManager(final PushRootEntity entity) {
            this.entity = entity;
        }
        
        public PushRootEntity getEntity() {
            return entity;
        }
        
        @Override
        public boolean isValid()
        {
            // Valid only when an entity is present and that entity reports itself valid.
            return entity != null && entity.isValid();
        }
        
    }

}
