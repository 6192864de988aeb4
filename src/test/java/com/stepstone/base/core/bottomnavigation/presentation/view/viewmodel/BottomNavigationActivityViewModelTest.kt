/*
 * Checks how the bottom navigation view model turns saved jobs, pending alerts, login events and
 * new recommendations into ShowBadge and HideBadge actions for each tab. Each test builds its view
 * model through viewModel(), which wires real use cases to stubbed repositories. The stubs read
 * their answers from mutable fields when they are called, so a test can change savedJobs or
 * alertsPending after construction. Every action posted to badgeActions is appended to the shared
 * actions list, and the assertions compare that list in emission order. installTracker runs before
 * each test and binds what the view model pulls from the root scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.JobAlertRepository
import app.api.SavedItemsRepository
import app.api.SavedListingsStore
import app.model.Listing
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.input.LoginChangeListener
import app.search.input.LoginChangeListener.LoginChangeEvent
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationTab
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider
import fragmentproviders.AlertsFragmentProvider
import fragmentproviders.DiscoverFragmentProvider
import fragmentproviders.MyJobsFragmentProvider
import fragmentproviders.ProfileFragmentProvider
import fragmentproviders.SearchResultListFragmentProvider
import fragmentproviders.SettingsFragmentProvider
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel.BadgeAction
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import injection.ServiceLocator
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class BottomNavigationActivityViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Runs submitted work on the calling thread. Together with the trampoline scheduler below,
     * every use case finishes before the call that started it returns, so a test can assert
     * straight after a trigger.
     */
    private val executor = BackgroundExecutor { it.run() }
    private val schedulers = SchedulerProvider { Schedulers.trampoline() }

    /**
     * Read through Single.fromCallable at subscription time, not when the stub is built. A value
     * set after viewModel() still decides the next check.
     */
    private var savedJobs = emptyList<Listing>()
    private var alertsPending = false
    /**
     * Raised by markClean on the first SavedListingsStore stub. The discover test expects exactly
     * one call after the discover tab is opened.
     */
    private var recommendationsSeen = 0
    /**
     * Hot subjects let a test push events by hand. Only view models already subscribed when a
     * value is pushed see it.
     */
    private val loginEvents = PublishSubject.create<LoginChangeEvent>()
    private val newRecommendations = PublishSubject.create<Boolean>()
    /**
     * Collects actions from every view model made by viewModel(), including earlier ones in the
     * same test, so tests clear it between phases.
     */
    private val actions = mutableListOf<BadgeAction>()

    @Before
    fun installTracker() {
        // The navigation items provider gets a FeatureFlags stub that reports every flag as on,
        // plus stubbed fragment providers. This is separate from the per-test flags passed to
        // viewModel().
        ServiceLocator.getRootScope().installModules(object : Module() {
            init {
                bind(SCTrackerManager::class.java).toInstance(SCTrackerManager(SCSharedPreferencesRepository(application)))
                bind(SCSharedPreferencesRepository::class.java).toInstance(SCSharedPreferencesRepository(application))
                bind(SCBottomNavigationItemsProvider::class.java).toInstance(
                    SCBottomNavigationItemsProvider(
                        stub<FeatureFlags>("isFeatureEnabled" to { _ -> true }),
                        stub<SettingsFragmentProvider>(), stub<AlertsFragmentProvider>(), stub<ProfileFragmentProvider>(),
                        stub<DiscoverFragmentProvider>(), stub<MyJobsFragmentProvider>(), stub<SearchResultListFragmentProvider>()
                    )
                )
            }
        })
    }

    /**
     * Only the flags passed in as enabled make the view model's own FeatureFlags stub answer true.
     * Both SavedListingsStore stubs hand out the same newRecommendations subject. observeForever
     * attaches the collector at once, so no action posted after construction is lost.
     */
    private fun viewModel(vararg enabled: FeatureFlag) = BottomNavigationActivityViewModel(
        stub<SavedListingsStore>(
            "observeSavedListingsChanges" to { _ -> newRecommendations },
            "markClean" to { _ -> recommendationsSeen++ }
        ),
        SCCheckIfUserHavePendingJobsUseCase(executor, schedulers, SCRxFactory(),
            stub<SavedItemsRepository>("observeListingsSnapshot" to { _ -> Single.fromCallable { savedJobs } })),
        CheckIfUserHavePendingAlertsUseCase(
            stub<JobAlertRepository>("observeAlertsPending" to { _ -> Single.fromCallable { alertsPending } }),
            executor, schedulers, SCRxFactory()),
        CheckIfUserHaveNewDiscoverRecommendationsUseCase(
            stub<SavedListingsStore>("observeSavedListingsChanges" to { _ -> newRecommendations }),
            executor, schedulers, SCRxFactory()),
        SCListenForLoginEventUseCase(executor, schedulers, SCRxFactory(),
            stub<LoginChangeListener>("observeEvents" to { _ -> loginEvents }, "unregister" to { _ -> Unit })),
        stub<FeatureFlags>("isFeatureEnabled" to { args -> args[0] in enabled })
    ).also { it.badgeActions.observeForever { action -> actions += action } }

    @Test
    fun `my jobs and alerts show a badge while they hold something and lose it when opened`() {
        val viewModel = viewModel()
        // Set after construction, which works because the fromCallable sources read these fields
        // only when onResumed subscribes.
        savedJobs = listOf(Listing(serverId = "1"))
        alertsPending = true

        // One saved job and pending alerts give a ShowBadge for MY_JOBS followed by one for
        // ALERTS, in that order.
        viewModel.onResumed()
        assertEquals(
            listOf(BadgeAction.ShowBadge(BottomNavigationTab.MY_JOBS), BadgeAction.ShowBadge(BottomNavigationTab.ALERTS)),
            actions
        )

        actions.clear()
        // Opening each tab hides its badge even though savedJobs and alertsPending still hold
        // something.
        viewModel.onMyJobsTabResumed()
        viewModel.onAlertsRootResumed()
        assertEquals(
            listOf(BadgeAction.HideBadge(BottomNavigationTab.MY_JOBS), BadgeAction.HideBadge(BottomNavigationTab.ALERTS)),
            actions
        )
    }

    @Test
    fun `a login or logout checks the badges again`() {
        // Only constructed. Its subscription to loginEvents is what reacts to the event below.
        viewModel()
        alertsPending = true

        // The expected actions show both checks run again: the empty savedJobs gives HideBadge for
        // MY_JOBS, and alertsPending gives ShowBadge for ALERTS.
        loginEvents.onNext(LoginChangeEvent(false))

        assertEquals(
            listOf(BadgeAction.HideBadge(BottomNavigationTab.MY_JOBS), BadgeAction.ShowBadge(BottomNavigationTab.ALERTS)),
            actions
        )
    }

    @Test
    fun `new recommendations badge the discover tab only when that tab is on`() {
        viewModel()
        // No flag is enabled for this view model, so the pushed true produces no action.
        newRecommendations.onNext(true)
        assertEquals(emptyList<BadgeAction>(), actions)

        // This second view model has SHOW_USER_RECOMMENDATIONS enabled. The first one still
        // listens to newRecommendations too, but the only expected action is a single DISCOVER
        // ShowBadge.
        val viewModel = viewModel(FeatureFlag.SHOW_USER_RECOMMENDATIONS)
        newRecommendations.onNext(true)
        assertEquals(listOf(BadgeAction.ShowBadge(BottomNavigationTab.DISCOVER)), actions)

        actions.clear()
        // Opening the discover tab hides its badge and calls markClean once, which takes
        // recommendationsSeen from 0 to 1.
        viewModel.onDiscoverTabResumed(false)
        assertEquals(listOf(BadgeAction.HideBadge(BottomNavigationTab.DISCOVER)), actions)
        assertEquals(1, recommendationsSeen)
    }
}
