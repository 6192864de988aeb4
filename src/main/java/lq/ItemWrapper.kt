package lq

/**
 * Holds one item of a list adapter; two wrappers are equal when their items are.
 */
data class ItemWrapper<T>(val item: T?)
