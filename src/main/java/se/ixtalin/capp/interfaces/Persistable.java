package se.ixtalin.capp.interfaces;

import java.io.Serializable;

/**
 * An object an ObjectPersister writes to and reads from a file.
 */
public interface Persistable extends Serializable {

    boolean isValid();
}
