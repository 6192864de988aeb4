package cookies

/** The same name/value pair as CookieEntry, under the name these files use. */
typealias Cookie = CookieEntry
