package se.ixtalin.capp.helpers.persistence;

import java.io.IOException;
import java.util.List;

/**
 * Usage: Throw Persistence errors with a list of PersistenceErrors (PersistenceError).
 */
public class PersistenceException extends IOException {

    private final List<PersistenceError> mPersistenceErrors;

    /**
     * The list is stored as given, without copying, and may be null. The exception carries no
     * message of its own.
     */
    public PersistenceException(List<PersistenceError> persistenceErrors) {
        mPersistenceErrors = persistenceErrors;
    }

    public List<PersistenceError> getPersistenceErrors() {
        return mPersistenceErrors;
    }
}
