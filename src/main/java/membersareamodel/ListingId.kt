package membersareamodel

/** The listing id a BrataRa page message carries, if any. */
data class ListingId(val id: String?)
