package app.webview.bridge

import android.webkit.JavascriptInterface
import logging.Logger
import app.webview3.DownloadHandler
import app.webview3.WebViewMessageListener
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import java.io.IOException

/**
 * A bridge class between JavaScript Blob and Android native code to facilitate Blob download.
 *
 * This class can:
 * - Generate JavaScript code to download a Blob and convert it to Base64.
 * - Listen to Base64 data sent from JavaScript and send it to native downloading code.
 * - Handle one-way text messages from JavaScript to Android
 */
class BlobDownloadBridge(
    private val eventDelegate: WebViewMessageListener,
    private val fileDownloadDelegate: DownloadHandler
) {
    private val gson = Gson()

    /**
     * Generates a JavaScript string that can be used to download a Blob.
     *
     * @param blobUrl The URL of the Blob to be downloaded.
     * @param mimeType The MIME type of the Blob.
     * @return A JavaScript string to facilitate the download.
     */
    fun buildBlobDownloadScript(blobUrl: String?, mimeType: String?): String {
        // Only URLs starting with "blob" get the download script; a null URL or any other scheme
        // yields a script that just logs to the console.
        return if (blobUrl != null && blobUrl.startsWith("blob")) {
            // Both values are spliced into script text, so they go through JSON quoting rather
            // than raw concatenation; a quote in the URL cannot end the string early.
            val blobUrlLiteral = toJsStringLiteral(blobUrl)
            // A null MIME type becomes the text "null" here, not an empty value.
            val mimeTypeLiteral = toJsStringLiteral(mimeType.toString())
            "javascript: " +
                    "var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', $blobUrlLiteral, true);" +
                    "xhr.setRequestHeader('Content-type',$mimeTypeLiteral);" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobData = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobData);" +
                    "        reader.onloadend = function() {" +
                    "            var base64data = reader.result.split(',')[1];" +
                    "            var filename = extractFilename($blobUrlLiteral);" +
                    "            PLNativeBridge_AndroidWebAppInterfaceDefault.getBase64FromBlobData(base64data, filename, $mimeTypeLiteral);" +
                    "        };" +
                    "    }" +
                    "};" +
                    "xhr.send();" +
                    "function extractFilename(url) {" +
                    "    var matches = url.match(/([^\\/]+)(?=\\?|$)/);" +
                    "    return matches ? matches[0] : null;" +
                    "}"
        } else {
            "javascript: console.log('It is not a Blob URL');"
        }
    }

    /**
     * Encodes a value as a quoted JavaScript string literal.
     */
    private fun toJsStringLiteral(value: String): String =
        gson.toJson(value).replace("%", "\\u0025")

    /**
     * JavaScript interface method that passes the Base64 data of a file to the download delegate.
     *
     * @param base64Data A string containing the Base64 data of the file to be downloaded.
     * @param fileName The name of the file to be saved.
     * @param mimeType The MIME type of the file.
     * @throws IOException If the download delegate fails.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String, fileName: String, mimeType: String) {
        // Called from the JavaScript side, which passes the part after the comma of the data URL,
        // so base64Data carries no "data:...;base64," prefix.
        fileDownloadDelegate.downloadFile(base64Data, fileName, mimeType)
    }

    /**
     * A JavaScript interface method to handle one-way text messages from the JS side.
     *
     * @param body The one-way text message as a JSON string.
     */
    @JavascriptInterface
    fun handleOneWayTextMessage(body: String?) {
        Logger.debug("handleOneWayTextMessage $body")
        // Null or empty bodies are dropped silently before any parsing or logging of errors.
        if (body.isNullOrEmpty()) return
        try {
            // A parse failure of the type caught below is logged and the message is not delivered;
            // other exceptions still propagate.
            val message = gson.fromJson(body, WebViewMessage::class.java)
            eventDelegate.onMessage(message)
        } catch (e: JsonParseException) {
            Logger.error(e)
        }
    }
}
