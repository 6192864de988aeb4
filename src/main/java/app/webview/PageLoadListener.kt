/*
 * Only onPageLoaded must be implemented; start and failure default to doing nothing.
 */
package app.webview

/**
 * Told how loading a page in a web view goes: started, loaded completely, or failed.
 */
interface PageLoadListener {
    fun onPageLoadStarted() {}

    fun onPageLoaded()

    fun onPageLoadFailed() {}
}
