/*
 * Searches places by text through SCGooglePlacesWrapper, passing the country saved in settings
 * along with the query, and maps the responses to domain Place objects. The API key from remote
 * config is set on the wrapper once, at construction, so it is in place before any getPlaces call,
 * and this class does not pick up later config changes.
 */
package com.stepstone.feature.salaryplanner.data.places.repository

import com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper
import io.reactivex.Single
import places.PlacesRepository
import placesmodel.Place
import placesnetwork.PlaceMapper
import placesnetwork.PlaceResponse
import app.api.RemoteConfigStore as ConfigRepository
import app.api.SettingsStore as PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlacesRepositoryImpl(
        private val googlePlacesWrapper: SCGooglePlacesWrapper,
        private val preferencesRepository: PreferencesRepository,
        configRepository: ConfigRepository
) : PlacesRepository {

    init {
        configRepository.getApiKey().run(googlePlacesWrapper::setApiKey)
    }

    override fun getPlaces(query: String): Single<List<Place>> {
        val country = preferencesRepository.getCountryName()

        return googlePlacesWrapper.findPlaces(country, query).map(::toDomainPlaces)
    }

    private fun toDomainPlaces(response: List<PlaceResponse>) = PlaceMapper.toDomain(response)
}
