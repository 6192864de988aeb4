/*
 * Tests the profile languages view model against a stubbed language repository that lists English
 * and German and records every id passed to removeLanguageSkill in removed. The executor runs
 * inline and the scheduler is trampoline, so the real get and delete use cases complete on the
 * test thread. viewModel also calls onInit and drains the main looper, so each test starts with
 * the loaded list. The outcome of the removal is passed in, so one test can succeed and the other
 * fail with a connection error.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.LanguageSkillsRepository
import app.api.ProfileEventTrackingRepository
import app.language.LanguagesViewModel.ListState
import app.model.ProfileLevel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.ui.callbacks.ScreenCallbacks
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase
import com.stepstone.base.domain.interactor.SCGetLanguagesUseCase
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.installed.installTrackerManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class ProfileLanguagesViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }
    /**
     * The two languages take the last and the first level, so they differ in every field.
     */
    private val english = SCLanguageItemModel(1, "English", ProfileLevel.values().last())
    private val german = SCLanguageItemModel(2, "German", ProfileLevel.values().first())
    private val removed = mutableListOf<Int>()

    @Before
    fun setUp() = installTrackerManager(application)

    @After
    fun tearDown() = Toothpick.reset()

    private fun viewModel(removal: Completable): ProfileLanguagesViewModel {
        // Each removal is recorded before the given Completable is returned, so the id appears in
        // removed even when the removal fails.
        val repository = stub<LanguageSkillsRepository>(
            "getLanguageList" to { _ -> Single.just(listOf(english, german)) },
            "removeLanguageSkill" to { args -> removed += args[0] as Int; removal }
        )
        return ProfileLanguagesViewModel(
            SCGetLanguagesUseCase(executor, mainThread, SCRxFactory(), repository),
            SCDeleteLanguagesUseCase(executor, mainThread, SCRxFactory(), repository),
            stub<ScreenCallbacks>(),
            stub<ProfileEventTrackingRepository>("trackLanguageRemoved" to { _ -> Unit })
        ).apply {
            // Observing progress keeps it active, so its value can be read after each step.
            progressVisible.observeForever { }
            onInit()
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * The cast throws if the state is not Loaded, so every call also asserts that the list is
     * loaded.
     */
    private fun ProfileLanguagesViewModel.listed() = (state.value as ListState.Loaded).data

    @Test
    fun `removing a language from the profile deletes it and lists the others`() {
        val viewModel = viewModel(Completable.complete())
        assertEquals(listOf(english, german), viewModel.listed())

        // Clicking a language removes it; German has id 2.
        viewModel.onLanguageClicked(german)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(2), removed)
        assertEquals(listOf(english), viewModel.listed())
        assertEquals(false, viewModel.progressVisible.value)
    }

    @Test
    fun `a removal without connection keeps the language and shows the offline state`() {
        // The NoConnectionError reaches the view model wrapped in a RuntimeException.
        val viewModel = viewModel(Completable.error(RuntimeException(NoConnectionError())))

        viewModel.onLanguageClicked(german)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(2), removed)
        // After the failed removal, the state leaves Loaded for Unknown and progress stays
        // visible.
        assertTrue(viewModel.state.value is ListState.Unknown)
        assertEquals(true, viewModel.progressVisible.value)
    }
}
