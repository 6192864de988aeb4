/*
 * Robolectric tests for GoogleTagsConsentViewModel. The view model is built from a
 * ConsentRepository that only records each decision and from a LegalTextProvider over the
 * application context. The tests check three things through uiState. First, saving a decision
 * stores it and closes the sheet. Second, a link action sets hyperlinkToHandle until
 * resetDialogState clears it. Third, a placeholder in the consent text becomes linked text whose
 * tag maps to an action that opens the privacy policy URL.
 */
package com.stepstone.profile.consents.presentation

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentRepository
import com.stepstone.profile.consents.utils.LegalTextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.StringIds

@RunWith(RobolectricTestRunner::class)
class GoogleTagsConsentViewModelTest {

    /**
     * Holds every setConsent argument in call order, so the test can check that exactly one
     * decision was stored and what it was.
     */
    private val decisions = mutableListOf<Boolean>()
    private val consentRepository = object : ConsentRepository {
        override fun setConsent(isConsentGranted: Boolean) {
            decisions += isConsentGranted
        }
    }
    /**
     * Built at field initialisation, so each test starts from the view model's initial uiState.
     */
    private val viewModel = GoogleTagsConsentViewModel(
        consentRepository,
        LegalTextProvider(ApplicationProvider.getApplicationContext())
    )

    @Test
    fun `the user's decision is stored and then the consent sheet closes`() {
        assertFalse(viewModel.uiState.value.shouldClose)

        viewModel.saveDecision(false)
        // Idling the main looper runs work that saveDecision posted, so the repository call and
        // the state change are done before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), decisions)
        assertTrue(viewModel.uiState.value.shouldClose)
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun `the privacy policy link in the text is handed out once to be opened`() {
        // getValue throws if no action is registered under the tag, which fails the test as well.
        val openPolicy = viewModel.uiState.value.consentTextActions.getValue(GoogleTagsConsentViewModel.PRIVACY_POLICY_ACTION_TAG)

        openPolicy()
        assertEquals(GoogleTagsConsentViewModel.GOOGLE_PRIVACY_POLICY_URL, viewModel.uiState.value.hyperlinkToHandle)

        viewModel.resetDialogState()
        assertNull(viewModel.uiState.value.hyperlinkToHandle)
    }

    @Test
    fun `tapping the cookie policy link in the consent text opens the privacy policy`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only the consent popup text id is answered with this sentence; every other id falls
        // through to the real resources.
        val consentText = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String =
                if (id == StringIds.google_consent_popup_text) "Before you go on, read our [cookie_policy]." else super.getString(id)
        }
        // The wrapper hands out the patched Resources, so any string lookup through this context
        // sees the custom consent text.
        val model = GoogleTagsConsentViewModel(consentRepository, LegalTextProvider(object : ContextWrapper(app) {
            override fun getResources() = consentText
        }))
        val text = model.uiState.value.consentText

        // The bracketed key is replaced by its display text: "read our [cookie_policy]." becomes
        // "read our Cookie Policy.", with the brackets gone.
        assertEquals("Before you go on, read our Cookie Policy.", text.text)
        // single() requires exactly one annotation over the whole text, and its range must cover
        // just "Cookie Policy".
        val link = text.getStringAnnotations(0, text.length).single()
        assertEquals("Cookie Policy", text.text.substring(link.start, link.end))
        // The annotation's tag is the key into consentTextActions, which links the tapped span to
        // the action that sets the URL.
        model.uiState.value.consentTextActions.getValue(link.tag).invoke()
        assertEquals(GoogleTagsConsentViewModel.GOOGLE_PRIVACY_POLICY_URL, model.uiState.value.hyperlinkToHandle)
    }
}
