/*
 * Converts one entity type to another, with a default method that maps a list element by element.
 */
package se.ixtalin.data.common.mapper;

import java.util.ArrayList;
import java.util.List;

public interface EntityMapper<FROM_ENTITY, TO_ENTITY> {

    TO_ENTITY map(FROM_ENTITY fromEntity);

    default List<TO_ENTITY> mapList(List<FROM_ENTITY> fromEntityList) {
        // A null list maps to null, not to an empty list. Null elements are passed to map as they
        // are.
        if (fromEntityList == null) {
            return null;
        }
        List<TO_ENTITY> result = new ArrayList<>(fromEntityList.size());
        for (FROM_ENTITY fromEntity : fromEntityList) {
            result.add(map(fromEntity));
        }
        return result;
    }

}
