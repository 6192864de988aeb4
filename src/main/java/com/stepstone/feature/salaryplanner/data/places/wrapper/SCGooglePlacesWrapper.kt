/*
 * Adapts the places service to RxJava. setApiKey hands the key to PlacesService.initialize, and
 * findPlaces runs its lookup only on subscription, on the subscribing thread: a thrown exception
 * becomes the Single's error, and each result's two components become a PlaceResponse.
 */
package com.stepstone.feature.salaryplanner.data.places.wrapper

import io.reactivex.Single
import placesnetwork.PlaceResponse
import placesservice.PlacesService
import toothpick.InjectConstructor

/**
 * Wraps the map provider's places service for the planner's location question: the key is handed to
 * the service, and a search asks it for the places of the country that match the query.
 */
@InjectConstructor
class SCGooglePlacesWrapper {

    fun setApiKey(apiKey: String) = PlacesService.initialize(apiKey)

    fun findPlaces(country: String, query: String): Single<List<PlaceResponse>> =
        Single.fromCallable { PlacesService.findPlaces(country, query).map { (placeId, description) -> PlaceResponse(placeId, description) } }
}
