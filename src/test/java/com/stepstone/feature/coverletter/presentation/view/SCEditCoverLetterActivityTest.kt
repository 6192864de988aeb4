/*
 * Starts SCEditCoverLetterActivity with the intent its factory builds, types into the text field
 * and triggers the toolbar's save action. It then checks that the activity finishes with result
 * code 1011 and the typed text under the coverLetter extra.
 */
package com.stepstone.feature.coverletter.presentation.view

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.resources9.ViewIds
import com.stepstone.installed.SCInstalledTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCEditCoverLetterActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the editor the apply form opens saves the written text as its result`() {
        // As the native apply form's cover letter row opens it: no letter yet, not from the generator.
        val intent = SCEditCoverLetterActivity.EditCoverLetterIntentFactory.createIntent(application, null, false)
        val activity = Robolectric.buildActivity(SCEditCoverLetterActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(ViewIds.sc_activity_edit_cover_letter_edit_text).setText("Dear Acme team")
        // Idling runs the main-thread work queued by the text change before saving, so the save
        // sees the new text.
        shadowOf(Looper.getMainLooper()).idle()
        // performIdentifierAction returns whether the save item handled the action, so a missing
        // save item fails here rather than at the result checks.
        assertTrue(activity.findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(ViewIds.sc_menu_cover_letter_save, 0))

        assertTrue(activity.isFinishing)
        assertEquals(1011, shadowOf(activity).resultCode)
        assertEquals("Dear Acme team", shadowOf(activity).resultIntent.getStringExtra("coverLetter"))
    }
}
