/*
 * Builds SpannableStrings for legal notices. Placeholder tags in a string resource are swapped for
 * localized labels, and each label is then made clickable with the URL of a terms or privacy page.
 * Both builders read the selected country from settings and get its language code through
 * SCLocaleUtil. They then look up the country's pages for that language in CountryConfig.
 * setClickableSpan receives the label text, the page URL and the caller's callback.
 */
package com.stepstone.base.util.text

import android.text.SpannableString

import androidx.annotation.StringRes

import app.api.SettingsStore

import app.model.CountryConfig

import app.resources4.StringResourceIds

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.setClickableSpan
import com.stepstone.base.util.SCLocaleUtil

import javax.inject.Inject

class SCClickableLegalTextProvider @Inject constructor(
    private val preferencesRepository: SettingsStore,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: CountryConfig,
    private val resources: SCResourcesRepository
) {

    fun buildTermsAndPrivacyText(@StringRes textResId: Int, onClickCallback: (String) -> Unit): SpannableString {
        val termsOfUseLabel = resources.getString(StringResourceIds.registration_terms_of_use_label)
        val privacyPolicyLabel = resources.getString(StringResourceIds.registration_privacy_policy_label)
        val appName = resources.getString(StringResourceIds.registration_app_name)
        // The tags are replaced before the SpannableString is built, because the spans are set
        // using the final label strings, not the tags. Every occurrence of each tag is replaced,
        // and a tag missing from the resource is simply left unchanged.
        val text = resources.getString(textResId)
            .replace(TAG_BRAND_NAME, appName)
            .replace(TAG_TERMS, termsOfUseLabel)
            .replace(TAG_DATA_POLICY, privacyPolicyLabel)
        // The selected country is the key for both the locale lookup and the
        // page lookup.
        val selectedCountry = preferencesRepository.getCountryName()
        val language = localeUtil.getLocale(selectedCountry).languageCode
        // getPagesForCountry may return null for a country with no configuration. The safe call
        // then makes `links` null instead of failing.
        val links = staticPagesConfigurationModel.getPagesForCountry(selectedCountry)?.getPagesForLanguage(
            language
        )

        return SpannableString(text).apply {
            // If there are no pages for this country or language, the span is still set, but with
            // an empty URL string.
            setClickableSpan(termsOfUseLabel, links?.termsOfUse ?: "", onClickCallback)
            setClickableSpan(privacyPolicyLabel, links?.privacyPolicy ?: "", onClickCallback)
        }
    }

    /**
     * The legal text of [resId] with its terms and privacy links; a tapped link is handed to
     * [legalTagAction].
     */
    fun createLegalText(@StringRes resId: Int, legalTagAction: (String) -> Unit): SpannableString =
        buildTermsAndPrivacyText(resId, legalTagAction)

    /**
     * Only TAG_DATA_POLICY is replaced here. A [brand_name] or [terms] tag in the given resource
     * would stay as literal text. The resource defaults to the cover-letter disclaimer.
     */
    fun createClickableText(
        @StringRes textResId: Int = StringResourceIds.coverletter_disclaimer,
        onClickCallback: (String) -> Unit
    ): SpannableString {
        val privacyPolicyLabel = resources.getString(StringResourceIds.registration_privacy_policy_label)
        val text = resources.getString(textResId)
            .replace(TAG_DATA_POLICY, privacyPolicyLabel)
        val selectedCountry = preferencesRepository.getCountryName()
        val language = localeUtil.getLocale(selectedCountry).languageCode
        val links = staticPagesConfigurationModel.getPagesForCountry(selectedCountry)?.getPagesForLanguage(
            language
        )
        val privacyPolicyPage = links?.privacyPolicy ?: ""

        return SpannableString(text).apply {
            setClickableSpan(privacyPolicyLabel, privacyPolicyPage, onClickCallback)
        }
    }

    /**
     * The tags are literal substrings matched by String.replace, which is case-sensitive, so the
     * resource text must contain them exactly as written.
     */
    companion object {

        private const val TAG_BRAND_NAME = "[brand_name]"
        private const val TAG_TERMS = "[terms]"

        private const val TAG_DATA_POLICY = "[data_policy]"
    }
}
