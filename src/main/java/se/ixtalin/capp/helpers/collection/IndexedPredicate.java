/*
 * Callback run for each item together with its index.
 */
package se.ixtalin.capp.helpers.collection;

public interface IndexedPredicate<T> {

    void performStep(T item, int index);
}
