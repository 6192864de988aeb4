package com.stepstone.feature.salaryplanner.data.places.wrapper

import io.reactivex.Single
import placesnetwork.PlaceResponse
import toothpick.InjectConstructor

/**
 * Wraps the map provider's places service for the planner's location question. That service's SDK
 * is not served to this build, so the wrapper keeps the key and finds no places.
 */
@InjectConstructor
class SCGooglePlacesWrapper {

    private var apiKey: String? = null

    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    fun findPlaces(country: String, query: String): Single<List<PlaceResponse>> = Single.just(emptyList())
}
