package webview

import android.webkit.CookieManager

/**
 * The cookies that the web views hold for the given address, by name; empty when there are none.
 */
fun CookieManager.getCookies(url: String?): Map<String, String> =
    getCookie(url).orEmpty()
        .split(";")
        .map { it.trim() }
        .filter { it.contains('=') }
        .associate { it.substringBefore('=') to it.substringAfter('=') }
