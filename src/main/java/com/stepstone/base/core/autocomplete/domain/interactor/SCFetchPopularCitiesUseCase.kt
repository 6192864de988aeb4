/*
 * Builds the popular-cities list from resources. The settings store's country name is lowercased
 * and appended to a fixed array name, and the resources repository turns that name into an id.
 * Each string of the array becomes one suggestion with only its description set. The work runs
 * inside Single.fromCallable, so it happens on subscription, not when the Single is built.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import android.app.Application
import app.api.SettingsStore
import app.model.AutoSuggestModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * The popular cities of the current country (the string array
 * autosuggest_location_popular_cities_dictionary_<country>); none for a country without one.
 */
class SCFetchPopularCitiesUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val application: Application,
    private val resourcesRepository: SCResourcesRepository,
    private val settingsStore: SettingsStore
) : SingleUseCase<List<AutoSuggestModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<AutoSuggestModel>> = Single.fromCallable {
        // Locale.ROOT keeps the lowercasing independent of the device language; a country name
        // "DE" gives autosuggest_location_popular_cities_dictionary_de.
        val country = settingsStore.getCountryName().lowercase(Locale.ROOT)
        val arrayId = resourcesRepository.getIdentifier("autosuggest_location_popular_cities_dictionary_$country", "array")
        if (arrayId == 0) {
            emptyList()
        } else {
            application.resources.getStringArray(arrayId).map { city -> AutoSuggestModel(description = city) }
        }
    }
}
