package placesnetwork

/** A place as the places service returns it. */
data class PlaceResponse(val placeId: String, val description: String)
