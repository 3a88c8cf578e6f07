/*
 * Test telling whether a single item matches a condition.
 */
package se.ixtalin.capp.helpers.collection;

public interface Predicate<T> {

    boolean matches(T item);
}
