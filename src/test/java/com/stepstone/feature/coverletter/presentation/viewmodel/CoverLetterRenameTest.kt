/*
 * Takes CoverLetterSharedViewModel straight from the Toothpick root scope, built from the real
 * feature modules plus two test bindings. It saves a letter and then renames it. The executor runs
 * each task on the calling thread and the scheduler is trampoline, so every use case finishes
 * inside the call; idling the main looper only delivers what was posted there.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.feature.coverletter.di.CoverLetterFeatureModule
import com.stepstone.feature.filemanager.di.SCFileManagerFeatureModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.installed.di.SCFileManagerInterfaceModule
import com.stepstone.networking.di.NetworkingModule
import injection.ServiceLocator
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class CoverLetterRenameTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    /**
     * launch and unregister do nothing, while reading contract throws, so the test fails if the
     * save path ever asks for it.
     */
    private val launcher = object : ActivityResultLauncher<IntentSenderRequest>() {
        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) = Unit
        override fun unregister() = Unit
        override val contract: ActivityResultContract<IntentSenderRequest, *>
            get() = throw UnsupportedOperationException()
    }

    @Before
    fun setUp() {
        ServiceLocator.getRootScope().installModules(
            GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application),
            SCFileManagerInterfaceModule(), SCFileManagerFeatureModule(), CoverLetterFeatureModule()
        )
        // Bindings from installTestModules override those of the production modules installed
        // above.
        ServiceLocator.getRootScope().installTestModules(object : Module() {
            init {
                bind(BackgroundExecutor::class.java).toInstance(BackgroundExecutor { it.run() })
                bind(SchedulerProvider::class.java).toInstance(SchedulerProvider { Schedulers.trampoline() })
            }
        })
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a saved cover letter is renamed on disk, keeping its text, with the name reduced to ASCII`() {
        // Taken from the scope directly rather than through a ViewModelProvider, so no lifecycle
        // owner holds it.
        val viewModel = ServiceLocator.getRootScope().getInstance(CoverLetterSharedViewModel::class.java)
        viewModel.initialize("Dear team", "Letter", 4000, "listing-1", CoverLetterSharedViewModel.EntrySourceType.APPLY)
        viewModel.onSaveClicked("Dear team", launcher)
        ShadowLooper.idleMainLooper()
        // The save must have finished and its state must be published before the rename, which
        // works on this saved file.
        val saved = viewModel.screenStateData().value!!.coverLetter!!.file!!

        // "  Café Team " is trimmed and its é reduced to e, and ".pdf" is added, giving "Cafe
        // Team.pdf".
        viewModel.onTitleChanged("  Café Team ")
        ShadowLooper.idleMainLooper()

        val state = viewModel.screenStateData().value!!
        val renamed = state.coverLetter!!.file!!
        assertEquals("Cafe Team.pdf", state.coverLetter!!.title)
        assertEquals("Cafe Team.pdf", renamed.name)
        // The rename moves the file: the new one keeps the text, and the old path no longer
        // exists.
        assertEquals("Dear team", renamed.readText())
        assertEquals("Cafe Team.pdf", state.fileInfo!!.userAttachmentModel.label)
        assertFalse(state.inProgress)
        assertFalse(saved.exists())
    }
}
