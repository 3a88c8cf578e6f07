/*
 * Adds an optional filter in front of a Mapper, so rejected items become null and are left out of
 * mapped lists.
 */
package se.ixtalin.capp.models.business.mapper;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capp.util.Util;

public interface FilteredMapper<From, To> extends Mapper<From, To> {

    default To map(From model, MappingFilter<From> filter) {
        // A null filter accepts every model.
        if (filter != null && !filter.accepted(model))
            return null;
        return map(model);
    }

    default List<To> mapToList(List<From> list, MappingFilter<From> filter) {
        List<To> result = new ArrayList<>();
        for (From model : Util.nullSafe(list)) {
            To item = map(model, filter);
            // This also drops items for which the plain map itself returned null.
            if (item != null)
                result.add(item);
        }
        return result;
    }

}
