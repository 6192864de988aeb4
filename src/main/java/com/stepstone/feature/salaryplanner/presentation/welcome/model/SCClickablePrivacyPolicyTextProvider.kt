package com.stepstone.feature.salaryplanner.presentation.welcome.model

import android.content.res.Resources
import android.text.SpannableString
import com.stepstone.base.core.common.extension.setClickableLink
import com.stepstone.base.util.SCLocaleUtil
import commonresources.StringIds
import staticpages.StaticPagesConfigurationModel
import toothpick.InjectConstructor
import preferences.PreferencesRepository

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

    // Looks up the privacy policy URL for the current site and language; empty when none is configured.
    private fun getPrivacyPolicyUrl(): String {
        val baseUrl = preferencesRepository.getBaseUrl()
        // The language comes from the locale tied to the configured base URL, not from the device
        // locale.
        val language = localeUtil.getLocaleForBaseUrl(baseUrl).getLanguageCode()
        return staticPagesConfigurationModel
            .getStaticPages(baseUrl)
            ?.getForLanguage(language)
            ?.getPrivacyPolicyUrl()
            .orEmpty()
    }

    fun getPrivacyPolicyText(resources: Resources, onClickCallback: (String) -> Unit): SpannableString {
        val stringResources = resources.getString(StringIds.salary_planner_home_privacy_policy)
        val privacyPolicyDescription = resources.getString(StringIds.salary_planner_home_privacy_description)
        val privacyPolicyUrl = getPrivacyPolicyUrl()

        val spString = SpannableString(privacyPolicyDescription)

        // Only the policy label inside the description becomes a link. Tapping it passes the URL
        // to the callback. The URL is empty when no static pages exist for this site and language.
        spString.setClickableLink(stringResources, privacyPolicyUrl, onClickCallback)

        return spString
    }
}
