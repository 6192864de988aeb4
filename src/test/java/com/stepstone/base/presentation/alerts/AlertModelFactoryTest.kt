/*
 * Checks how AlertModelFactory fills in an alert: its active flag, criteria, frequency, language
 * and e-mail address. factory builds a real factory whose settings and user account come from
 * reflective proxies, so the country and language are always "de" and the current user is either
 * absent or has the given e-mail. The three tests cover a job agent alert, the frequency rule for
 * push and non-push alerts, and where e-mail goes.
 */
package com.stepstone.base.presentation.alerts

import analytics2.ApplySource
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.model.SCUserInfoModel
import app.settings.EmailSetting
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCLocaleUtil
import model.JobAgentAlertModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AlertModelFactoryTest {

    /**
     * One criteria value is shared by all the tests, so each assertion can compare an alert with
     * it directly.
     */
    private val criteria = SearchCriteria(where = "Berlin", radius = 20)

    /** Answers only the calls that the factory makes; anything else fails the test. */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * A null userEmail makes getCurrentUser return null, which leaves the factory with no user
     * address to fall back on.
     */
    private fun factory(userEmail: String? = null): AlertModelFactory {
        val settings = answering<SettingsStore> {
            when (it) {
                "getCountryName" -> "de"
                "getLanguage" -> "de"
                else -> throw UnsupportedOperationException(it)
            }
        }
        val users = answering<UserAccountRepository> {
            when (it) {
                "getCurrentUser" -> userEmail?.let { email -> SCUserInfoModel().copy(email = email) }
                else -> throw UnsupportedOperationException(it)
            }
        }
        // SCLocaleUtil gets the real application context but the proxied settings, so it sees only
        // the "de" answers.
        val localeUtil = SCLocaleUtil(ApplicationProvider.getApplicationContext<Application>(), settings)
        return AlertModelFactory(GetDefaultAlertFrequencyUseCase(), LanguageProvider(settings, localeUtil), users)
    }

    @Test
    fun `a job agent alert is active, in the country's language, with the chosen criteria, e-mail and source`() {
        val alert = factory().createAlertModelFromJobAgent(
            criteria = SCAlertModel(searchCriteriaModel = criteria),
            emailSetting = EmailSetting(name = "me@example.com"),
            jobAgentSource = ApplySource.FROM_ONBOARDING,
            isPushAlertEnabled = true,
            frequency = AlertFrequency.INSTANTLY,
        )

        assertTrue(alert.isActive)
        assertEquals(criteria, alert.searchCriteriaModel)
        assertEquals(AlertFrequency.INSTANTLY, alert.frequency)
        assertEquals("de", alert.languageCode)
        assertEquals("me@example.com", alert.email)
        // The alert's source wraps the sourceName of the apply source the alert was created from.
        assertEquals(AlertSource(ApplySource.FROM_ONBOARDING.sourceName), alert.source)
    }

    @Test
    fun `push alerts without a chosen frequency take the default, alerts without push have none`() {
        // Push is on and no frequency is passed, so the factory takes one from
        // GetDefaultAlertFrequencyUseCase.
        val push = factory().buildAlertModel(SCAlertModel(searchCriteriaModel = criteria), EmailSetting(), AlertSource("x"), isPushAlertEnabled = true)
        val noPush = factory().buildAlertModel(
            SCAlertModel(searchCriteriaModel = criteria), EmailSetting(), AlertSource("x"),
            isPushAlertEnabled = false, frequency = AlertFrequency.TWICE_A_DAY,
        )

        assertEquals(GetDefaultAlertFrequencyUseCase().getDefaultFrequency(), push.frequency)
        // TWICE_A_DAY was passed, but without push the frequency is dropped to null.
        assertNull(noPush.frequency)
    }

    @Test
    fun `e-mail goes to the named address, else to the user's, and nowhere when e-mail is off`() {
        val factory = factory(userEmail = "user@example.com")
        fun emailFor(setting: EmailSetting) =
            factory.buildAlertModel(SCAlertModel(searchCriteriaModel = criteria), setting, AlertSource("x"), false).email

        // A default EmailSetting names no address, so the current user's address is used.
        assertEquals("user@example.com", emailFor(EmailSetting()))
        // Turning e-mail off wins over a named address, and the alert gets no address at all.
        assertNull(emailFor(EmailSetting(name = "me@example.com", isEnabled = false)))
        // A saved alert carries no address of its own, so it goes to the user's.
        val saved = factory.createAlertModelFromSavedAlert(JobAgentAlertModel(criteria, AlertSource("saved"), isPush = true, isEmail = true))
        assertEquals("user@example.com", saved.email)
        assertEquals(criteria, saved.searchCriteriaModel)
        assertEquals("de", saved.languageCode)
    }
}
