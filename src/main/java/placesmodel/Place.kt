package placesmodel

/** A suggested place: its id at the places service and the text shown for it. */
data class Place(val id: String, val name: String)
