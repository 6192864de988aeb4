/*
 * Builds a feedback email and starts it from the injected activity. The recipient, subject and
 * footer come from string resources filled with the country name, install id, signed-in user's
 * email, app label, app version and device build data. A missing country, install id or user
 * becomes an empty string rather than its formatted text. The intent is started only if some app
 * can resolve it.
 */
package com.stepstone.base.presentation.common.navigator

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import app.api.SettingsStore
import app.resources4.StringResourceIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUserProvider
import featuretoggles.StringSource
import scope.ActivityScope
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCFeedbackNavigator(
        private val activity: SCActivity,
        private val intentUtil: SCIntentUtil,
        private val localeUtil: SCLocaleUtil,
        private val preferencesRepository: SettingsStore,
        private val userProvider: SCUserProvider,
        private val appVersionUtil: SCAppVersionUtil,
        private val applicationApkRelatedNamingProvider: StringSource) {

    fun sendFeedback() {
        val intent = buildFeedbackIntent()
        // If no email app matches, the call returns silently, with no message or log.
        if (intentUtil.canResolveIntent(intent)) {
            activity.startActivity(intent)
        }
    }

    /**
     * Builds feedback email intent using app specific parameters.
     *
     * @return The feedback intent.
     */
    private fun buildFeedbackIntent(): Intent {
        val resources = activity.resources
        // A fixed locale keeps the upper-casing independent of the device locale; for example,
        // "de" gives "DE" everywhere.
        val userCountryKey = preferencesRepository.getCountryName().uppercase(Locale.UK)
        // Despite its name, this is the country's support email pattern; below, it is formatted
        // with the app label to produce the recipient address.
        val userCountry = localeUtil.getSupportEmail(preferencesRepository.getCountryName()).emailAddress
        var formattedUserCountry: String
        var formattedInstallIdentifier: String

        // An empty country leaves the subject's country slot blank instead of filling it with the
        // formatted resource text.
        formattedUserCountry = if (TextUtils.isEmpty(userCountryKey)) {
            ""
        } else {
            val rawUserCountry = resources.getString(StringResourceIds.settings_feedback_email_country_brackets)
            String.format(rawUserCountry, userCountryKey)
        }

        var userInstallIdentifier = preferencesRepository.getInstallId()
        formattedInstallIdentifier = if (TextUtils.isEmpty(userInstallIdentifier)) {
            ""
        } else {
            val rawInstallIdentifier = resources.getString(StringResourceIds.settings_feedback_email_install_id)
            String.format(rawInstallIdentifier, userInstallIdentifier)
        }

        var formattedEmail = ""
        var userEmail = userProvider.getUser()
        // With no signed-in user, the footer's email slot stays an empty string.
        userEmail?.let { userEmail ->
            formattedEmail = userEmail.email
        }

        val emailAddress = String.format(userCountry, applicationApkRelatedNamingProvider.getLabelOne())
        val emailSubjectTemplate = resources.getString(StringResourceIds.settings_feedback_email_subject)
        val subject = String.format(emailSubjectTemplate, applicationApkRelatedNamingProvider.getLabelOne(), formattedUserCountry)

        val emailBodyFooterTemplate = resources.getString(StringResourceIds.options_feedback_email_footer)
        // Footer arguments are positional: label, version name, OS release, manufacturer, model,
        // install id text, then user email. The resource's placeholders must follow this order.
        val emailBodyFooter = String.format(emailBodyFooterTemplate, applicationApkRelatedNamingProvider.getLabelOne(), appVersionUtil.getVersionName(), Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, formattedInstallIdentifier, formattedEmail)

        return intentUtil.createEmailIntent(arrayOf(emailAddress), subject, (resources.getString(StringResourceIds.options_feedback_email_body) + emailBodyFooter))
    }
}
