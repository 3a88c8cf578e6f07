package se.ixtalin.capp.helpers.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.ixtalin.capp.util.Util;

/**
 * Hjalpmetoder for listor, null-sakra dar listan gar genom Util.nullSafe.
 */
public class ListUtils {

    /**
     * Traverserar listan fran start och returnerar forsta item som matchar predicate.
     * @return forsta matchande item, eller null om inget matchar
     */
    public static <T> T findFirstFromStart(List<T> items, Predicate<T> findMatchPredicate) {
        // Items are checked in list order, so the lowest-index match wins when several items
        // match.
        for (T item : Util.nullSafe(items)) if (findMatchPredicate.matches(item)) return item;
        return null;
    }

    // samma som ovan men traverserar listan fran slutet
    public static <T> T findFirstFromEnd(List<T> items, Predicate<T> findMatchPredicate) {
        // Walks from the last index down, so the highest-index match wins.
        for (int i=Util.nullSafe(items).size() - 1; i>=0; i--) {
            T item = items.get(i);
            if (findMatchPredicate.matches(item)) return item;
        }
        return null;
    }

    public static <T> void forEach(List<T> items, IterationPredicate<T> iterationPredicate) {
        for (T item : Util.nullSafe(items)) iterationPredicate.performStep(item);
    }

    public static <T> void forEachIndexed(List<T> items, IndexedPredicate<T> indexedPredicate) {
        // The index passed on is zero-based and matches the item's position in items.
        for (int i=0; i<Util.nullSafe(items).size(); i++) indexedPredicate.performStep(items.get(i), i);
    }

    // skapar en lista med capacity st null-element
    public static <T> List<T> createListWithEmptyElements(int capacity) {
        // The initial capacity alone leaves size at 0. Adding the nulls makes size equal capacity,
        // so set(i) works for every i below capacity. A negative capacity makes ArrayList throw
        // IllegalArgumentException.
        List<T> list = new ArrayList<>(capacity);
        for (int i=0; i<capacity; i++) list.add(null);
        return list;
    }

    // modifies the source list: pads it with nulls until index capacity exists
    public static <T> List<T> fillWithNulls(List<T> list, int capacity) {
        int toFillPos = list.size();
        // Loops while size <= capacity. Example: size 3 and capacity 5 adds three nulls, giving
        // size 6, so index 5 exists. A list already larger than capacity is left as is.
        while (toFillPos <= capacity) {
            list.add(null);
            toFillPos++;
        }

        return list;
    }

    // returnerar en ny lista utan null-element
    public static <T> List<T> removeNulls(List<T> list) {
        return removeNulls(list, false);
    }

    public static <T> List<T> removeNulls(List<T> list, boolean modifySourceList) {

        if (modifySourceList) {
            // Removes in place through the iterator, so the list must support remove(). The same
            // list instance is returned.
            Iterator<T> iterator = Util.nullSafe(list).iterator();
            while(iterator.hasNext()) if (iterator.next() == null) iterator.remove();
            return list;
        }

        // A fresh list that keeps the order of the non-null items. The source list is not touched.
        List<T> listCopyNulless = new ArrayList<>();
        forEach(list, (item) -> {
            if (item != null) {
                listCopyNulless.add(item);
            }
        });

        return listCopyNulless;
    }
}
