package com.stepstone.feature.salaryplanner.presentation.welcome.model

import android.content.res.Resources
import android.text.SpannableString
import com.stepstone.base.core.common.extension.setClickableSpan
import com.stepstone.base.util.SCLocaleUtil
import commonresources.StringIds
import app.model.CountryConfig as StaticPagesConfigurationModel
import toothpick.InjectConstructor
import app.api.SettingsStore as PreferencesRepository

/**
 * Builds the salary planner privacy description, with the policy label turned into a clickable
 * link.
 */
@InjectConstructor
class SCClickablePrivacyPolicyTextProvider(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: StaticPagesConfigurationModel
) {

    // Looks up the privacy policy URL for the stored country and its language; empty when none is configured.
    private fun getPrivacyPolicyUrl(): String {
        val countryCode = preferencesRepository.getCountryName()
        val language = localeUtil.getLanguageForCountry(countryCode).code
        return staticPagesConfigurationModel
            .getPagesForCountry(countryCode)
            ?.getPagesForLanguage(language)
            ?.privacyPolicy
            .orEmpty()
    }

    fun getPrivacyPolicyText(resources: Resources, onClickCallback: (String) -> Unit): SpannableString {
        val stringResources = resources.getString(StringIds.salary_planner_home_privacy_policy)
        val privacyPolicyDescription = resources.getString(StringIds.salary_planner_home_privacy_description)
        val privacyPolicyUrl = getPrivacyPolicyUrl()

        val spString = SpannableString(privacyPolicyDescription)

        // Only the policy label inside the description becomes a link. Tapping it passes the URL
        // to the callback. The URL is empty when no static pages exist for this country and language.
        spString.setClickableSpan(stringResources, privacyPolicyUrl, onClickCallback)

        return spString
    }
}
