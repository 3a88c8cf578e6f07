/*
 * Declares a single map method and builds three list helpers on it. mapList returns null for a
 * null list and keeps any null results. safeMapList turns that null into an empty list, and
 * safeMapListItems also removes null results through ListUtils.
 */
package se.ixtalin.capp.models.ui.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.ixtalin.capp.helpers.collection.ListUtils;

public interface UiMapper<From, To> {

    default List<To> mapList(List<From> fromList) {
        if (fromList == null) {
            return null;
        }

        List<To> result = new ArrayList<>(fromList.size());
        for(From from : fromList) {
            result.add(map(from));
        }
        return result;
    }

    default List<To> safeMapList(List<From> fromList) {
        List<To> result = mapList(fromList);
        // Collections.emptyList is immutable, so callers must not add to the list returned for a
        // null input.
        return result != null ? result : Collections.emptyList();
    }

    default List<To> safeMapListItems(List<From> fromList) {
        return ListUtils.removeNulls(safeMapList(fromList));
    }

    To map(From model);

}
