/*
 * Builds the consent dialog's body from two string resources. The body text has its cookie-policy
 * placeholder replaced by a clickable link. The headline is styled with BodyBold wherever it
 * occurs in that body. The link carries the tag that GoogleTagsConsentViewModel maps to its
 * privacy-policy handler.
 */
package com.stepstone.profile.consents.utils

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.stepstone.profile.consents.utils.AnnotatedTextBuilder.ClickableReplacementText
import com.stepstone.profile.consents.utils.AnnotatedTextBuilder.ClickableText
import com.stepstone.profile.consents.utils.AnnotatedTextBuilder.SimpleText
import app.daltetia.ColorRole
import app.daltetia.TextStyle
import javax.inject.Inject
import profile.StringIds

class LegalTextProvider @Inject constructor(private val context: Context) {

    @Suppress("LongMethod")
    fun buildConsentText(): AnnotatedString {
        val linkToken = TextStyle.Body(ColorRole.ACTION)
        // The title and action values are built but only the headline and the link are passed on,
        // so they have no effect on the result.
        val linkText = ClickableReplacementText(
            placeholder = "[cookie_policy]",
            insertion = "Cookie Policy",
            actionTag = PRIVACY_POLICY_ACTION_TAG,
            token = linkToken
        )

        val titleToken = TextStyle.BodyBold(ColorRole.SECONDARY)
        val dialogTitle = SimpleText(
            text = "Consent Mode Notice",
            token = titleToken
        )

        val headlineToken = TextStyle.BodyBold(ColorRole.SECONDARY)
        // The headline is styled only if its resource text occurs verbatim within the body text;
        // otherwise the highlight marks nothing.
        val headline = SimpleText(
            text = context.getString(StringIds.google_consent_popup_text_headline),
            token = headlineToken
        )

        val actionToken = TextStyle.Body(ColorRole.ACTION)

        val action = ClickableText(
            text = "Cookie Policy",
            actionTag = PRIVACY_POLICY_ACTION_TAG,
            token = actionToken
        )

        val textToken = TextStyle.Body(ColorRole.SECONDARY)
        textToken.lineHeight = Int.MAX_VALUE

        // No clickables are passed, so the only tagged ranges come from the replaced placeholder
        // and any "Cookie Policy" text already in the body.
        return AnnotatedTextBuilder.buildAnnotatedText(
            originalText = SimpleText(
                text = context.getString(StringIds.google_consent_popup_text),
                token = textToken
            ),
            highlights = listOf(headline),
            clickableReplacements = listOf(linkText),
        )
    }

    companion object {
        /**
         * This must keep the same value as the view model's PRIVACY_POLICY_ACTION_TAG so that the
         * link's tag matches the key of its handler.
         */
        private const val PRIVACY_POLICY_ACTION_TAG = "privacy_policy_action_tag"
    }

}
