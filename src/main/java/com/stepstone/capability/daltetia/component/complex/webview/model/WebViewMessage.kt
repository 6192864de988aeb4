package com.stepstone.capability.daltetia.component.complex.webview.model

import androidx.annotation.Keep

/**
 * Object representing one message from WebView
 *
 * @param eventName event name of the message
 * @param data     params of the message, null if unavailable
 */
@Keep
data class WebViewMessage(
    val eventName: String,
    val data: Map<String, String>?,
)
