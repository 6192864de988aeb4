/*
 * Turns plain text into an AnnotatedString by first replacing placeholders with their insertion
 * text. It then adds styles for the whole string, each highlight, each clickable and each
 * insertion, in that order. Finally it adds string annotations carrying the action tag over
 * clickables and insertions. Every offset is found by searching the substituted string, so each
 * spec marks every place its text occurs there.
 */
package com.stepstone.profile.consents.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import tokens.toComposeColor as toColor
import app.daltetia.TextStyle
import androidx.compose.ui.text.TextStyle as ComposeTextStyle

object AnnotatedTextBuilder {

    fun buildAnnotatedText(
        originalText: SimpleText,
        highlights: List<SimpleText> = emptyList(),
        clickables: List<ClickableText> = emptyList(),
        clickableReplacements: List<ClickableReplacementText> = emptyList(),
    ): AnnotatedString {
        val originalString = originalText.text

        // Each placeholder is replaced everywhere, in list order, and later entries see earlier
        // insertions; for example, "Read our [cookie_policy]." becomes "Read our Cookie Policy.".
        val processedString = clickableReplacements.fold(originalString) { textWithAnchors, anchor ->
            textWithAnchors.replace(anchor.placeholder, anchor.insertion)
        }

        return buildAnnotatedString {
            append(processedString)
            addStyle(originalText.token.toSpanStyle(), 0, processedString.length)

            for (highlight in highlights) {
                findOccurrences(processedString, highlight.text).forEach { startIndex ->
                    addStyle(
                        style = highlight.token.toSpanStyle(),
                        start = startIndex,
                        end = startIndex + highlight.text.length
                    )
                }
            }

            for (clickable in clickables) {
                findOccurrences(processedString, clickable.text).forEach { startIndex ->
                    addStyle(
                        style = clickable.token.toSpanStyle(),
                        start = startIndex,
                        end = startIndex + clickable.text.length
                    )
                }
            }

            for (anchor in clickableReplacements) {
                // The search is for the insertion rather than the placeholder, so the same words
                // already present in the original text are also styled and, below, tagged.
                findOccurrences(processedString, anchor.insertion).forEach { startIndex ->
                    addStyle(
                        style = anchor.token.toSpanStyle(),
                        start = startIndex,
                        end = startIndex + anchor.insertion.length
                    )
                }
            }

            // Each annotation stores the matched text under the action tag and covers the same
            // range as its style above.
            for (clickable in clickables) {
                findOccurrences(processedString, clickable.text).forEach { startIndex ->
                    addStringAnnotation(
                        tag = clickable.actionTag,
                        annotation = clickable.text,
                        start = startIndex,
                        end = startIndex + clickable.text.length
                    )
                }
            }

            for (anchor in clickableReplacements) {
                findOccurrences(processedString, anchor.insertion).forEach { startIndex ->
                    addStringAnnotation(
                        tag = anchor.actionTag,
                        annotation = anchor.insertion,
                        start = startIndex,
                        end = startIndex + anchor.insertion.length
                    )
                }
            }
        }
    }

    /**
     * Returns each start index in order. The next search begins one past the last match, so
     * overlapping matches count: "aa" in "aaa" gives [0, 1], and "ab" in "abab" gives [0, 2].
     */
    private fun findOccurrences(text: String, substring: String): List<Int> {
        val indices = mutableListOf<Int>()
        var index = text.indexOf(substring)
        while (index >= 0) {
            indices.add(index)
            index = text.indexOf(substring, index + 1)
        }
        return indices
    }

    data class SimpleText(val text: String, val token: TextStyle)

    data class ClickableText(
        val text: String,
        val actionTag: String,
        val token: TextStyle,
    )

    /**
     * placeholder is swapped for insertion, and the insertion is the text that gets styled and
     * tagged.
     */
    data class ClickableReplacementText(
        val placeholder: String,
        val insertion: String,
        val actionTag: String,
        val token: TextStyle,
    )

    /**
     * Only font size, weight, family, text colour and background colour are carried over, so any
     * other property of the token has no effect on the span.
     */
    private fun TextStyle.toSpanStyle(): SpanStyle {
        val composeTextStyle = ComposeTextStyle(
            fontSize = this.font.fontSize,
            fontWeight = this.font.fontWeight,
            fontFamily = this.font.fontFamily,
            color = this.textColor.toColor(),
            background = this.backgroundColor.toColor()
        )

        return composeTextStyle.toSpanStyle()
    }

}
