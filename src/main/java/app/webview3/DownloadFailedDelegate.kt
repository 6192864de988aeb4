/*
 * A pair of calls that take no arguments and return nothing; the owner decides when to switch
 * between them.
 */
package app.webview3

/**
 * Lets a web view's owner stop file downloads, for example after one has failed, and allow them
 * again.
 */
interface DownloadFailedDelegate {
    fun disableDownloads()
    fun enableDownloads()
}
