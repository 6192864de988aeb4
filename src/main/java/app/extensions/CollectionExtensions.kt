package app.extensions

/**
 * Here is the query result.
 *
 * list1                        list2
 * 111             --           111a
 * 323             --           323a
 * 444             --           433b
 * 646             --           null
 *                 --           888c
 *                 --           999d
 *
 *
 * Returned List is List<NullablePair<T, V>>
 *
 * list1            list2
 * 111              111a
 * 323              323a
 * 444              433b
 * 646              null
 * null             888c
 * null             999d
 *
 */
internal fun <T : Any, V : Any> fullOuterJoin(list1: List<T>, list2: List<V>, condition: (V, T) -> Boolean): List<NullablePair<T, V>> {
    val result = mutableListOf<NullablePair<T, V>>()
    // Copy so matched items can be removed without touching list2.
    val otherListCopy = list2.toMutableList()

    list1.forEach { firstValue ->
        var secondValue: V? = null
        // First match wins; later matches in list2 stay for other list1 items or the tail.
        for (item in otherListCopy) {
            if (condition(item, firstValue)) {
                secondValue = item
                break
            }
        }

        // Each list2 item is paired at most once; removal is by equality, so the first equal
        // duplicate goes.
        secondValue?.let { otherListCopy.remove(it) }

        result.add(NullablePair(firstValue, secondValue))
    }

    // Whatever list2 items stayed unmatched are appended after all list1 rows, in their original
    // order.
    otherListCopy.forEach { result.add(NullablePair(null, it)) }

    // Returns a read-only copy of the result.
    return result.toList()
}

/**
 * Returns an empty generic type [ArrayList]
 */
internal inline fun <reified T : Any> emptyArrayList() = arrayListOf<T>()

// filter out nulls and blank strings but keep any other type
internal fun <T : Any> Collection<T?>.withoutBlankStrings(): Collection<T> {
    // Nulls are dropped first; only CharSequence values are tested, so "" and "  " go but 0 stays.
    return filterNotNull().filterTo(arrayListOf()) {
        if (it is CharSequence) it.isNotBlank() else true
    }
}

/**
 * Filters a [Collection] into an [ArrayList] instead of the standard [List] returned by the
 * default filter.
 * This is more convenient when we need to continue working with a [MutableList] after the filter
 * operation.
 */
internal fun <T : Any> Collection<T>.filterList(predicate: (T) -> Boolean): ArrayList<T> =
    filterTo(ArrayList(), predicate)

/**
 * Returns true if the collection is null or its [Collection.size] is less than [minimumSize]
 */
internal fun Collection<*>?.isNullOrSizeLessThan(minimumSize: Int): Boolean {
    // A minimumSize of 0 or less is false for any non-null collection.
    return this == null || this.size < minimumSize
}

/**
 * Compares two lists from left to right and returns the number of leading items they have in common.
 *
 * Example:
 * A: e1, e2, e3, e5
 * B: e1, e2, e3, e7
 * C: e4, e1, e2, e3
 *
 * A & B will return 3 while A & C will return 0
 */
internal fun <T> List<T>.commonPrefixLength(otherList: List<T>): Int {
    var lastSameItemIndex = 0
    // Stops at the first difference or at the end of the shorter list, e.g. [1,2] vs [1,2,3] gives
    // 2.
    while (lastSameItemIndex < size && lastSameItemIndex < otherList.size && otherList[lastSameItemIndex] == this[lastSameItemIndex]) {
        lastSameItemIndex += 1
    }
    return lastSameItemIndex
}

/**
 * Creates a [java.util.ArrayList] filled with all elements of this collection.
 *
 */
internal fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}
