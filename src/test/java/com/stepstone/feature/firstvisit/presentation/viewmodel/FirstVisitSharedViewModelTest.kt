/*
 * Unit tests for FirstVisitSharedViewModel.startFirstSearch with real preference storage and
 * stubbed sources. The create-search use case runs on an inline executor and trampoline scheduler,
 * so the work finishes on the calling thread and idling the main looper delivers the result. The
 * stubs record the stored criteria, the skill syncs and the work preferences. They can also fail
 * the store, which lets the tests check both the success path and the failure path.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.RecentSearchRepository
import app.model.AutoSuggestModel
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search2.BooleanResultSource
import app.search2.SearchFilterSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel.NavigationEvent
import injection.ServiceLocator
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import model.JobTitleAndLocationParams
import model.RecentSearchModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class FirstVisitSharedViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = SCSharedPreferencesRepository(application)
    /**
     * Real settings on Robolectric storage, so the onboarding flag can be read back after the
     * call.
     */
    private val settings = SCPreferencesRepositoryImpl(application, preferences)

    /**
     * Criteria the stubbed repository received; filled only when its Single succeeds.
     */
    private val createdSearches = mutableListOf<SearchCriteria>()
    /**
     * Read by the repository stub on each call, so setting it before startFirstSearch makes
     * storing fail.
     */
    private var storeFails = false
    private var skillSyncs = 0
    /**
     * The second argument of each SearchFilterSource call, which may be null.
     */
    private val workPreferences = mutableListOf<JobTitleAndLocationParams?>()

    /**
     * The repository stub returns a search with id 7, which is why the success test expects
     * GoToSearchResult(7).
     */
    private val viewModel = FirstVisitSharedViewModel(
        settings,
        SCCreateFirstRecentSearchInDatabaseUseCase(
            BackgroundExecutor { it.run() },
            SchedulerProvider { Schedulers.trampoline() },
            SCRxFactory(),
            stub<RecentSearchRepository>("createSearch" to { args ->
                if (storeFails) Single.error(IllegalStateException("database closed"))
                else Single.just(RecentSearchModel(7, 0L, "de")).doOnSuccess { createdSearches += args[0] as SearchCriteria }
            })
        ),
        stub<BooleanResultSource>("execute" to { _ -> skillSyncs++ }),
        stub<SearchFilterSource>("execute" to { args -> workPreferences += args[1] as JobTitleAndLocationParams? }),
        SCSessionUtil(application),
        stub<FeatureFlags>("isFeatureEnabled" to { _ -> false })
    )

    private val criteria = SearchCriteria(what = AutoSuggestModel("nurse", "jobTitle"), where = "Berlin")

    @Before
    fun installTracker() {
        // Binds a tracker in the root scope so that lookups of SCTrackerManager through it find
        // one during the test.
        ServiceLocator.getRootScope().installModules(object : Module() {
            init {
                bind(SCTrackerManager::class.java).toInstance(SCTrackerManager(preferences))
            }
        })
        // Onboarding starts switched on, so a success can be seen switching it off.
        settings.setFeatureFlag(FeatureFlag.SHOW_ONBOARDING, true)
    }

    @After
    fun closeScopes() = Toothpick.reset()

    @Test
    fun `the first search stores the criteria, ends the onboarding and opens its results`() {
        viewModel.startFirstSearch(criteria)
        shadowOf(Looper.getMainLooper()).idle()

        // The criteria reached the repository exactly once.
        assertEquals(listOf(criteria), createdSearches)
        assertEquals(NavigationEvent.GoToSearchResult(7), viewModel.navigationEvents.value)
        assertFalse(settings.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING))
        assertEquals(1, skillSyncs)
        // The work preference is built from the search: "nurse" and "jobTitle" from what, and
        // "Berlin" from where.
        assertEquals(listOf(JobTitleAndLocationParams("nurse", "jobTitle", "Berlin")), workPreferences)
    }

    @Test
    fun `when the search cannot be stored the onboarding stays and a failure is shown`() {
        // The repository stub now returns Single.error, so nothing is added to createdSearches.
        storeFails = true

        viewModel.startFirstSearch(criteria)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NavigationEvent.Failure, viewModel.navigationEvents.value)
        // On failure the flag is still true, so onboarding will be shown again.
        assertTrue(settings.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING))
    }
}
