package com.stepstone.base.util.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

import javax.inject.Singleton

@Singleton
class SpannableUtil {

    /**
     * Create a [Spannable] with specified [CharacterStyle] based on pattern index. All commonly used
     * implementations of [CharacterStyle] are not shareable. Wrapping is required to create
     * new instance of [CharacterStyle] for the purpose of reusing the same [CharacterStyle]
     * in multiple spans.
     */
    @Suppress("MagicNumber")
    fun applySpans(input: String?, patternLength: Int, matchStartIndexes: IntArray?, vararg styles: CharacterStyle): Spannable {
        // A null input yields an empty Spannable. A null index array yields the text without
        // styles.
        if (input == null) {
            return SpannableString("")
        }
        val spannableString = SpannableString(input)
        if (matchStartIndexes == null) {
            return spannableString
        }
        // Each match gets a new wrapped copy of every style, because one CharacterStyle instance
        // cannot back several spans. Every index plus patternLength must stay within the input, or
        // setSpan throws.
        for (i in matchStartIndexes) {
            for (style in styles) {
                spannableString.setSpan(CharacterStyle.wrap(style), i, i + patternLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }
}
