/*
 * Attaches a ClickableSpan over the first match of a label; a tap passes a url to a callback.
 */
package com.stepstone.base.core.common.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the first occurrence of [label] in the text clickable: a tap hands [url] to [onClick].
 * Nothing changes when the text does not hold the label.
 */
fun SpannableString.setClickableSpan(label: String, url: String, onClick: (String) -> Unit) {
    val start = indexOf(label)
    // indexOf finds an empty label at index 0, so the empty case needs its own check. For the text
    // "Read terms" and the label "terms", start is 5 and the span covers 5 to 10.
    if (label.isEmpty() || start < 0) return
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(url)
        },
        start,
        start + label.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
