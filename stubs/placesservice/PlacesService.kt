// Stand-in for the map provider's places SDK and service, which are not served to this build: it keeps the places the caller adds, by country, and finds those whose description holds the query once a key is set.
package placesservice

import java.util.concurrent.CopyOnWriteArrayList

object PlacesService {

    private class StoredPlace(val country: String, val placeId: String, val description: String)

    @Volatile
    private var apiKey: String? = null
    private val places = CopyOnWriteArrayList<StoredPlace>()

    /** Sets the key the service is used with; no search runs before it. */
    fun initialize(apiKey: String) {
        this.apiKey = apiKey
    }

    fun addPlace(country: String, placeId: String, description: String) {
        places.add(StoredPlace(country, placeId, description))
    }

    /** The (place id, description) of each place in the country whose description holds the query. */
    fun findPlaces(country: String, query: String): List<Pair<String, String>> {
        checkNotNull(apiKey) { "The places service needs a key first" }
        return places.filter { it.country.equals(country, ignoreCase = true) && it.description.contains(query.trim(), ignoreCase = true) }
            .map { it.placeId to it.description }
    }
}
