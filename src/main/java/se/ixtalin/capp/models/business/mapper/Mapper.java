/*
 * Defines a one-way conversion with three list helpers, each built on the one before.
 */
package se.ixtalin.capp.models.business.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.ixtalin.capp.helpers.collection.ListUtils;

public interface Mapper<From, To> {

    To map(From from);

    /**
     * Keeps size and order and passes a null list through as null.
     */
    default List<To> mapList(List<From> list) {
        if (list == null) return null;
        List<To> result = new ArrayList<>(list.size());
        for (From from : list) {
            // Null elements are handed to map as they are.
            result.add(map(from));
        }
        return result;
    }

    default List<To> safeMapList(List<From> list) {
        List<To> mapped = mapList(list);
        // Collections.emptyList is immutable, so callers can't add to the result when the input
        // list was null.
        return mapped == null ? Collections.emptyList() : mapped;
    }

    default List<To> safeMapListItems(List<From> list) {
        // Also removes null results, such as those from invalid items.
        return ListUtils.removeNulls(safeMapList(list));
    }
}
