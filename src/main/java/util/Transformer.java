/*
 * Single-method mapping that the join helpers use to turn each item into its text.
 */
package util;

/**
 * Turns one item into another value, for example a record into the text that stands for it.
 */
public interface Transformer<T, R> {
    R transform(T item);
}
