/*
 * Pairs each key with a direction; only descending exists, so both options sort descending.
 */
package sorting

/**
 * How search results are sorted: by which key, and in which direction. keyName and orderName are
 * the values the search API takes as sortKeys and sortDirection.
 */
enum class SortingOption(val key: Key, val order: Order) {
    RELEVANCE_DESCENDING(Key.RELEVANCE, Order.DESCENDING),
    DATE_DESCENDING(Key.DATE, Order.DESCENDING);

    /**
     * keyName is the exact string sent, for example "date" for DATE.
     */
    enum class Key(val keyName: String) {
        RELEVANCE("relevance"),
        DATE("date")
    }

    enum class Order(val orderName: String) {
        DESCENDING("desc")
    }
}
