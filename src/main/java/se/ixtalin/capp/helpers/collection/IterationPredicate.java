/*
 * Callback run once per item, returning nothing.
 */
package se.ixtalin.capp.helpers.collection;

public interface IterationPredicate<T> {

    void performStep(T item);
}
