/*
 * Single-method test that CollectionUtils.filter uses to decide which items to keep.
 */
package utils;

/**
 * A test that an item passes or fails.
 */
public interface Predicate<T> {
    boolean apply(T item);
}
