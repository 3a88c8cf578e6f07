package se.ixtalin.capp.helpers.observer;

/**
 * Something holding observers or resources that are released by {@link #dispose()}.
 */
public interface Disposable {

    void dispose();
}
