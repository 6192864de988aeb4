/*
 * Declares the one lookup of place suggestions for a query, answered once through an Rx Single.
 */
package places

import io.reactivex.Single
import placesmodel.Place

/**
 * Place suggestions for what the user types (the planner's location question).
 */
interface PlacesRepository {
    fun getPlaces(query: String): Single<List<Place>>
}
