package se.ixtalin.data.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple utility methods for dealing with collections.
 */
public class ListUtils {

    /**
     * Compares two lists (of the same size), ignoring order.
     * Duplicates are counted, so both lists must contain
     * each element the same number of times.
     * Null-safe.
     *
     * The implementation is O(n^2)
     *
     * @param list1 first list
     * @param list2 second list
     *
     * @return true if two lists have identical elements, false otherwise.
     */
    public static <T> boolean equalsIgnoreOrder(List<T> list1, List<T> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }

        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }

        // This copies list1. Each element of list2 removes one equal occurrence, so duplicate
        // counts must match: [a, a, b] against [a, b, b] fails on the second b.
        final List<T> list2Copy = new ArrayList<>(list1);

        for (T t : list2) {
            // Always the remove(Object) overload, even for Integer lists, because T is generic;
            // matching uses equals() and accepts null.
            if (!list2Copy.remove(t)) { // not found
                return false;
            }
        }

        return list2Copy.isEmpty();
    }
}
