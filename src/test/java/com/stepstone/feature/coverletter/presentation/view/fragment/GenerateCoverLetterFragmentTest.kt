/*
 * Runs the cover letter generator end to end against a local JobsApiServer that serves one user
 * and one listing. setUp points the app at the server, signs in, and uploads and syncs a CV. The
 * test then opens the listing, taps the generator menu item, starts the activity that item
 * launched, waits for the CV to be picked and presses Generate. Every step that depends on the
 * server or on background work goes through waitFor, which keeps idling the main looper until a
 * value appears.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.AttachmentListRepository
import app.api.FileAttachmentRepository
import app.api.SettingsStore
import app.navigation.ListingIntents
import app.resources13.ViewIds
import backend.JobsApiServer
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.await
import com.stepstone.installed.signIn
import coverletter.FragmentCoverLetterGeneratorBinding
import injection.ServiceLocator
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class GenerateCoverLetterFragmentTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        // The content is HTML, and the expected letter below quotes only its first sentence,
        // without the tags.
        addListing(mapOf("id" to "4711", "title" to "Android Developer", "companyName" to "Acme", "location" to "Berlin",
            "url" to "https://jobs.example.com/job/4711", "content" to "<p>You build our Android app. You ship it every week.</p>"))
    }

    @Before
    fun setUp() {
        // hostPref is written before the remote config task and the sign-in run, so both they and
        // the repositories below reach this server.
        ServiceLocator[SettingsStore::class.java].apply {
            setString("hostPref", server.baseUrl)
            // The generator is offered in German only.
            setCountryName("de")
            setLanguage("de")
        }
        SCInitRemoteConfigTask().execute()
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        // The user's CV, uploaded before and brought to this device by the attachments sync.
        val cv = File(application.cacheDir, "cv.txt").apply { writeText("Ann Smith\nCook at Hotel Adler, 2019-2024\n") }
        // await blocks until the upload has finished, so the sync that follows already sees the
        // uploaded CV.
        await(ServiceLocator[FileAttachmentRepository::class.java].createUserAttachment(Uri.fromFile(cv), "CV"))
        await(ServiceLocator[AttachmentListRepository::class.java].sync())
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        // Resetting Toothpick drops the instances built for this test, so the next test starts
        // from fresh injected objects.
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `Generate on the generator opened from a listing shows a letter written from that listing and the user's CV`() {
        val listing = Robolectric.buildActivity(ListingActivity::class.java, ServiceLocator[ListingIntents::class.java].createListingIntent("4711")).setup().get()
        // getListing() stays null until the listing has loaded from the server, and waitFor keeps
        // polling until then.
        waitFor { listing.getListing() }
        val menu = listing.findViewById<Toolbar>(ViewIds.toolbar).menu
        // takeIf turns a hidden item into null, so polling continues until the generator item is
        // both present and visible.
        waitFor { menu.findItem(ViewIds.menu_listing_cover_letter_generator)?.takeIf { it.isVisible } }
        menu.performIdentifierAction(ViewIds.menu_listing_cover_letter_generator, 0)
        // Robolectric only records started activities. nextStartedActivity pops one recorded
        // intent per call, so any other started intent is consumed and skipped until the
        // generator's appears.
        val opened = waitFor { shadowOf(listing).nextStartedActivity?.takeIf { it.component?.className == CoverLetterGeneratorActivity::class.java.name } }

        val generator = Robolectric.buildActivity(CoverLetterGeneratorActivity::class.java, opened).setup().get()
        val navHost = generator.supportFragmentManager.findFragmentById(ViewIds.coverLetterGeneratorNavHostFragment) as NavHostFragment
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as GenerateCoverLetterFragment
        // With the fragment as store owner, this returns the view model already kept in the
        // fragment's store for this class, or else a new one from the same factory.
        val viewModel = ViewModelProvider(fragment, ServiceLocator[ViewModelFactory::class.java])[GenerateCoverLetterViewModel::class.java]
        // Generate is pressed only once fileInfo holds a value, and the CV synced in setUp is the
        // only attachment.
        waitFor { viewModel.fileInfo().value }
        DataBindingUtil.getBinding<FragmentCoverLetterGeneratorBinding>(fragment.requireView())!!.generateButton.performClick()

        // ifEmpty turns the still-empty field into null, so polling lasts until the generated text
        // has been filled in.
        val letter = waitFor { generator.findViewById<EditText>(ViewIds.editCoverLetterEditText)?.text?.toString()?.ifEmpty { null } }
        // The expected text takes the title and company from the listing, only the first sentence
        // of its description, and the CV's first two lines.
        assertEquals(
            "Dear Acme team,\n\nI am applying for the position of Android Developer. Your description says: You build our Android app.\n\n" +
                "My CV shows what I bring: Cook at Hotel Adler, 2019-2024.\n\nKind regards,\nAnn Smith",
            letter
        )
    }

    // The use cases and the server answer on background threads; the screens see their results on the main thread.
    private fun <T : Any> waitFor(value: () -> T?): T {
        // 300 rounds of 50 ms give about 15 seconds plus the time spent idling. On a timeout, the
        // requests the server received go into the message.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out; the server saw ${server.requests}")
    }
}
