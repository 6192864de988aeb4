/*
 * Collection helpers that treat a null collection as empty. filter and merge always return a new
 * ArrayList and never the collection they were given.
 */
package utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe helpers on collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * The items that pass the predicate, in their order; an empty list for a null collection.
     */
    public static <T> List<T> filter(Collection<T> collection, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        if (collection != null) {
            for (T item : collection) {
                // Items are tested in iteration order, and those that pass keep that order.
                if (predicate.apply(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * The items of both collections, the first one's first.
     */
    public static <T> List<T> merge(Collection<? extends T> first, Collection<? extends T> second) {
        List<T> result = new ArrayList<>();
        // Either argument may be null: merging null with [1, 2] gives [1, 2].
        if (first != null) {
            result.addAll(first);
        }
        if (second != null) {
            result.addAll(second);
        }
        return result;
    }
}
