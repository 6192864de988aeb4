/*
 * Tests the build-education view model with real create and update use cases wired to a stubbed
 * education repository. The executor runs tasks inline and the main-thread scheduler is
 * trampoline, so the use cases finish on the test thread. The repository stub records each
 * education passed to saveEducation in created and each one passed to deleteEducation in updated.
 * Each test binds either no item or an existing one, fills the form through fill, runs the button
 * action and checks which list received the education.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.EducationRepository
import app.api.ProfileEventTrackingRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.ui.callbacks.ScreenCallbacks
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateEducationUseCase
import com.stepstone.base.domain.interactor.SCUpdateEducationUseCase
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.installed.installTrackerManager
import io.reactivex.Completable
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
class SCBuildEducationViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }
    private val created = mutableListOf<SCEducationItemModel>()
    private val updated = mutableListOf<SCEducationItemModel>()
    /**
     * Only the named methods are answered; which of created and updated fills up shows the
     * repository path the button action took.
     */
    private val repository = stub<EducationRepository>(
        "saveEducation" to { args -> created += args[0] as SCEducationItemModel; Completable.complete() },
        "deleteEducation" to { args -> updated += args[0] as SCEducationItemModel; Completable.complete() }
    )

    @Before
    fun setUp() = installTrackerManager(application)

    @After
    fun tearDown() = Toothpick.reset()

    private fun viewModel() = SCBuildEducationViewModel(
        SCCreateEducationUseCase(executor, mainThread, SCRxFactory(), repository),
        SCUpdateEducationUseCase(executor, mainThread, SCRxFactory(), repository),
        SCResourcesRepository(application),
        stub<ScreenCallbacks>(),
        stub<ProfileEventTrackingRepository>("trackEducationAdded" to { _ -> Unit })
    ).apply {
        // The qualification dictionary lets the view model turn the name "Master" set in fill into
        // id 3, the value expected in the saved model.
        educationQualificationList = listOf(SCQualificationsDictionaryModel(3, "Master"))
        // Observing forever keeps these LiveData active for the whole test.
        buttonTitle.observeForever { }
        degreeChoicesEvent.observeForever { }
    }

    private fun SCBuildEducationViewModel.fill() {
        institution.value = "TU Berlin"
        fieldOfStudy.value = "Physics"
        qualificationName.value = "Master"
        year.value = "2019"
    }

    @Test
    fun `a new education on the profile is created with the chosen degree, not sent as an update`() {
        val viewModel = viewModel()
        // Binding null starts a new education, so the expected model has a null id.
        viewModel.bindEducationItem(null)
        viewModel.fill()

        // With the inline executor and trampoline scheduler, the save runs inside this call;
        // idling the main looper then flushes anything posted back.
        viewModel.runButtonAction()
        ShadowLooper.idleMainLooper()

        assertTrue(updated.isEmpty())
        assertEquals(listOf(SCEducationItemModel(null, "TU Berlin", 3, "Physics", 2019)), created)
    }

    @Test
    fun `an education from the list is saved as an update of the same entry`() {
        val viewModel = viewModel()
        // Id 12 is kept while every other field comes from fill: "FU Berlin", "Maths" and 2015
        // become "TU Berlin", "Physics" and 2019.
        viewModel.bindEducationItem(SCEducationItemModel(12, "FU Berlin", 3, "Maths", 2015))
        viewModel.fill()

        viewModel.runButtonAction()
        ShadowLooper.idleMainLooper()

        assertTrue(created.isEmpty())
        assertEquals(listOf(SCEducationItemModel(12, "TU Berlin", 3, "Physics", 2019)), updated)
    }
}
