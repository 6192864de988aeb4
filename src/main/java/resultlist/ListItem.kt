package resultlist

/** The same offer-list row as listitem.ListItem, under the name these files import. */
typealias ListItem<T> = listitem.ListItem<T>
