/*
 * Parses an HTML string into styled Spanned text through HtmlCompat, using legacy mode by default.
 */
package com.stepstone.base.util

import android.annotation.SuppressLint
import android.text.Spanned
import androidx.core.text.HtmlCompat

@SuppressLint("InlinedApi", "NewApi")
fun fromHtml2(source: String, flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned =
    HtmlCompat.fromHtml(source, flags)
