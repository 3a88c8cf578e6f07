package se.ixtalin.data.api.entity.response;

/**
 * An API entity that can tell whether it holds the data it needs.
 */
public interface ConsistencyInterface {

    boolean isValid();
}
