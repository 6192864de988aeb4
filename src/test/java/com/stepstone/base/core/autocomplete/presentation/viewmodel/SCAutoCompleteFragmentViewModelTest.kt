/*
 * Builds SCAutoCompleteFragmentViewModel from real use cases wired to stubbed repositories,
 * settings and listeners. It drives the model with loadInitialState and onSearchTextChanged and
 * reads the State it publishes. Both threading hooks run work at once on the calling thread, so
 * each call completes before the next line. The main looper is idled only to deliver the LiveData
 * value, and every text query sent to the repository is recorded in queries.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.model.AutoSuggestModel
import app.search.input.FeatureFlags
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import autocomplete.AutocompleteListener
import autocomplete.AutocompleteRepository
import autocomplete.AutocompleteTypeListener
import autocomplete.LocationRepository
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.State
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.installed.installTrackerManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick
import viewholder.ViewHolderType

@RunWith(RobolectricTestRunner::class)
class SCAutoCompleteFragmentViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Runs each task inline on the caller's thread.
     */
    private val executor = BackgroundExecutor { it.run() }
    /**
     * Trampoline runs queued work on the current thread, which keeps the main-thread steps
     * synchronous as well.
     */
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }
    /**
     * Each entry holds the typed text and the list passed as the second argument of
     * fetchSuggestions.
     */
    private val queries = mutableListOf<Pair<String, List<String>>>()

    @Before
    fun setUp() = installTrackerManager(application)

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * serverSuggestions answers every text query and recentSearches answers every country query,
     * whatever the arguments. Text queries are also recorded.
     */
    private fun viewModel(serverSuggestions: List<AutoSuggestModel>, recentSearches: List<AutoSuggestModel> = emptyList()): SCAutoCompleteFragmentViewModel {
        @Suppress("UNCHECKED_CAST")
        val repository = stub<AutocompleteRepository>(
            "fetchSuggestions" to { args -> queries += (args[0] as String) to (args[1] as List<String>); Single.just(serverSuggestions) },
            "fetchSuggestionsForCountry" to { _ -> Single.just(recentSearches) }
        )
        // The country name is fixed to de for both the recent-search use case and the
        // popular-cities use case.
        val settings = stub<SettingsStore>("getCountryName" to { _ -> "de" })
        val rx = SCRxFactory()
        return SCAutoCompleteFragmentViewModel(
            SCListenForAutoCompleteDataUseCase(executor, mainThread, rx, repository),
            SCGetUniqueRecentSearchUseCase(executor, mainThread, rx, repository, settings),
            GetPredefinedSuggestionsListUseCase(executor, mainThread, rx, repository),
            SCFetchPopularCitiesUseCase(executor, mainThread, rx, application, SCResourcesRepository(application), settings),
            SCGetCityNameFromLastKnownLocationUseCase(executor, mainThread, rx, stub<LocationRepository>()),
            SCAutoCompleteModelMapper(),
            stub<AutocompleteTypeListener>("onTypeChosen" to { _ -> Unit }),
            stub<AutocompleteListener>(
                "onSearchOpened" to { _ -> Unit }, "onTypeChanged" to { _ -> Unit }, "onSearchCleared" to { _ -> Unit }
            ),
            SCEmptySearchResultStrategyFactory(),
            stub<RemoteConfigStore>(),
            stub<FeatureFlags>("isFeatureEnabled" to { _ -> true })
        ).apply { viewState.observeForever { } }
    }

    /**
     * Delivers pending main-looper work, then returns the latest published state, or null if none
     * has been set.
     */
    private fun SCAutoCompleteFragmentViewModel.shown(): State? {
        ShadowLooper.idleMainLooper()
        return viewState.value
    }

    @Test
    fun `typing in the what field lists the server's suggestions for the text`() {
        val developer = AutoSuggestModel("Android Developer", "jobtitle", "42", "7")
        val viewModel = viewModel(listOf(developer))

        viewModel.loadInitialState(SCAutoCompleteType.What, freeTextInputEnabled = true)
        viewModel.onSearchTextChanged("andr")

        // Exactly one query was sent, with the text andr and a one-element list naming the what
        // type.
        assertEquals(listOf("andr" to listOf("what")), queries)
        val items = (viewModel.shown() as State.Suggestions).items
        assertEquals(listOf("Android Developer"), items.map { it.description.toString() })
        // resolveAutoSuggestModel maps the displayed item back to a model equal to developer.
        assertEquals(developer, viewModel.resolveAutoSuggestModel(items.single()))
    }

    @Test
    fun `without suggestions free text offers the typed text, otherwise nothing`() {
        val freeText = viewModel(emptyList())
        freeText.loadInitialState(SCAutoCompleteType.What, freeTextInputEnabled = true)
        freeText.onSearchTextChanged("kotlin")
        // With no server results and free text allowed, the typed text itself is offered as a
        // single row of type NO_SERVER_SUGGESTIONS.
        val echoed = (freeText.shown() as State.Suggestions).items.single()
        assertEquals("kotlin", echoed.description.toString())
        assertEquals(ViewHolderType.NO_SERVER_SUGGESTIONS, echoed.viewHolderType)

        val suggestionsOnly = viewModel(emptyList())
        suggestionsOnly.loadInitialState(SCAutoCompleteType.What, freeTextInputEnabled = false)
        suggestionsOnly.onSearchTextChanged("kotlin")
        // With free text off, the Suggestions state is still published, but it has no rows.
        assertEquals(emptyList<Any>(), (suggestionsOnly.shown() as State.Suggestions).items)
    }

    @Test
    fun `a location field without recent searches offers the country's popular cities`() {
        val viewModel = viewModel(emptyList())

        // For Where with no recent searches, the country stub returns an empty list, so the state
        // falls back to PopularCities.
        viewModel.loadInitialState(SCAutoCompleteType.Where, freeTextInputEnabled = true)

        val cities = (viewModel.shown() as State.PopularCities).items.map { it.description.toString() }
        // The expected cities, in order, for the stubbed country.
        assertEquals(listOf("Berlin", "Hamburg", "München"), cities)
    }
}
