/*
 * Single-method callback; headers maps header names to their values.
 */
package weblinks

/**
 * Opens a web page of the settings (such as the user's web profile) in the browser, sending the
 * given request headers with it.
 */
interface SettingsDeepLinkListener {
    fun openWebLink(url: String, headers: Map<String, String>)
}
