package filter

/** The item test of utils.Predicate, under the name these files import. */
typealias FilterPredicate<T> = utils.Predicate<T>
