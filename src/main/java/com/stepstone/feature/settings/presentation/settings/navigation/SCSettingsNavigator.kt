/*
 * Opens the screens and outside pages that can be reached from settings, always starting them from
 * the injected activity. The terms, privacy and imprint URLs come from the country config. The
 * stored country selects a country entry, and the language mapped to that country selects its page
 * set. Intents for a URI, rating and sharing are checked with canResolveIntent first. The URI and
 * share intents are dropped silently when nothing resolves, while rating falls back to a store
 * intent.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.resources4.StringResourceIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity
import app.navigation.LoginIntents
import app.navigation.PageWithTitleIntents
import app.model.CountryConfig
import featuretoggles.StringSource
import app.api.SettingsStore
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val localeUtil: SCLocaleUtil,
    private val loginScreenIntentFactory: LoginIntents,
    private val forgotPasswordIntentFactory: PageWithTitleIntents,
    private val preferencesRepository: SettingsStore,
    private val staticPagesConfigurationModel: CountryConfig,
    private val applicationApkRelatedNamingProvider: StringSource
) {

    fun openTermsOfService() {
        activity.startActivity(intentUtil.createViewIntentForUrl(getStaticPageLinks().termsOfUse))
    }

    fun openLoginScreen() {
        activity.startActivity(loginScreenIntentFactory.createLoginIntent())
    }

    /**
     * The connected (social) accounts of the logged-in user.
     */
    fun openAccountSettings() {
        activity.startActivity(loginScreenIntentFactory.createRegisterIntent())
    }

    /**
     * Starts only if some app can handle the intent; otherwise nothing happens and the caller gets
     * no signal.
     */
    fun openUri(uri: Uri) {
        val loopValve = intentUtil.createViewIntentForPackage(uri)

        if (intentUtil.canResolveIntent(loopValve)) {
            activity.startActivity(loopValve)
        }
    }

    fun openForgotPassword() {
        activity.startActivity(
            forgotPasswordIntentFactory.createPageByTitleIntent(
                activity,
                activity.getString(app.resources4.StringResourceIds.forgotten_password_title)
            )
        )
    }

    fun openPrivacyPolicy() {
        activity.startActivity(intentUtil.createViewIntentForUrl(getStaticPageLinks().privacyPolicy))
    }

    /**
     * The flag is added to the intent that createIntent returns before it is started.
     */
    fun openAppSettings() {
        val checkoutIntent = ApplicationSettingsActivity.createIntent(activity)
        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(checkoutIntent)
    }

    fun openImprint() {
        activity.startActivity(intentUtil.createViewIntentForUrl(getStaticPageLinks().contactUs))
    }

    /**
     * With a request code, the fragment starts the login so the result comes back to it; with
     * null, the activity starts it plainly and no result is delivered.
     */
    fun openLoginForResult(view: Fragment, optionalRequestCode: Int?) {
        val loginIntent = loginScreenIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings)
        optionalRequestCode?.let {
            view.startActivityForResult(loginIntent, it)
        } ?: run {
            activity.startActivity(loginIntent)
        }
    }

    /**
     * The default view intent is tried first, and the store intent is used only when no app can
     * handle that one.
     */
    fun openRateApp() {
        val loopValve = intentUtil.createDefaultViewIntent()
        if (intentUtil.canResolveIntent(loopValve)) {
            activity.startActivity(loopValve)
        } else {
            activity.startActivity(intentUtil.createViewStoreIntent())
        }
    }

    fun shareApp() {
        val resources = activity.resources
        val subject = String.format(resources.getString(app.resources4.StringResourceIds.options_share_subject))
        val text = resources.getString(app.resources4.StringResourceIds.options_share_body)
        // The third string becomes the share chooser title; the share is started only if the
        // intent resolves and is skipped otherwise.
        intentUtil.createShareIntent(subject, text, resources.getString(StringResourceIds.listing_toolbar_menu_share)).apply {
            if (intentUtil.canResolveIntent(this)) {
                activity.startActivity(this)
            }
        }
    }

    /**
     * The stored country is read again on every call, so a country change applies to the next
     * opened page. A missing country entry, or a missing language within it, makes error() throw
     * IllegalStateException with the code named in the message.
     */
    private fun getStaticPageLinks(): CountryConfig.StaticPages {
        val countryCode = preferencesRepository.getCountryName()
        val languageCode = localeUtil.getLanguageForCountry(countryCode).code
        val country = staticPagesConfigurationModel.getPagesForCountry(countryCode)
            ?: error("Country '$countryCode' not found!")
        return country.getPagesForLanguage(languageCode)
            ?: error("Static pages for language '$languageCode' not found!")
    }
}
