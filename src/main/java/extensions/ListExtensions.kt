package extensions

/** The items that pass [predicate], in their order, as a new ArrayList. */
fun <T> List<T>.filterList(predicate: (T) -> Boolean): ArrayList<T> = filterTo(ArrayList(), predicate)

/** A new, empty ArrayList. */
fun <T> emptyArrayList(): ArrayList<T> = ArrayList()
