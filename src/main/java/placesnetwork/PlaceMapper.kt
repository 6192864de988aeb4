/*
 * Maps each service response to a domain Place, keeping order and count.
 */
package placesnetwork

import placesmodel.Place

object PlaceMapper {
    fun toDomain(response: List<PlaceResponse>): List<Place> = response.map { Place(it.placeId, it.description) }
}
