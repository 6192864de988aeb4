package app.listings

import android.net.Uri

/**
 * The file manager's usage events; the flag tells a CV from another document.
 */
interface ListingsView {

    fun logFileRemoved(isCvType: Boolean)
    fun logSelectionEnd(isCvType: Boolean)
    fun logSelectionChanged(selectedDocumentsAmount: Int, isCvType: Boolean)
    fun logUriSelected(uri: Uri)
    fun logFileError(failReason: List<String>, isCvType: Boolean)
    fun logFileInfoLoaded(isCvType: Boolean)
    fun logTotalSizeError()
    fun logSaveCompleted(isCvType: Boolean)
    fun logPreviewRequested(isCvType: Boolean)
}
