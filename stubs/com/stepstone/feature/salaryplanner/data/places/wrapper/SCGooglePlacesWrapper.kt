// Stand-in for the wrapper around the map provider's places SDK, which is not part of this build: it keeps the key and finds no places.
package com.stepstone.feature.salaryplanner.data.places.wrapper

import io.reactivex.Single
import placesnetwork.PlaceResponse
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlacesWrapper {

    private var apiKey: String? = null

    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    fun findPlaces(country: String, query: String): Single<List<PlaceResponse>> = Single.just(emptyList())
}
