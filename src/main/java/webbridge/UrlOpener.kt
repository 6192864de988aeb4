/*
 * Single-method callback that receives the URL to open as a non-null string.
 */
package webbridge

/**
 * Opens a URL that a web page asked for through the native bridge.
 */
interface UrlOpener {
    fun openUrl(url: String)
}
