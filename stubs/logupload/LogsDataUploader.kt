// Stand-in for the monitoring SDK's log storage and upload (not served): sends log events.
package logupload

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import logwriter.LogWriter
import upload.DataUploader

/**
 * Posts a batch of log events (JSON) to [logsEndpointUrl], tagged with the host name, the app's
 * package and the environment. The traces and RUM endpoints are kept for those features' uploads.
 */
class LogsDataUploader(
    private val hostName: String,
    private val context: Context,
    private val environmentName: String,
    private val logsEndpointUrl: String,
    val tracesEndpointUrl: String,
    val rumEndpointUrl: String,
    private val logger: LogWriter
) : DataUploader {

    override fun upload(data: ByteArray): Boolean = try {
        val query = listOf("host" to hostName, "service" to context.packageName, "env" to environmentName)
            .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL("$logsEndpointUrl?$query").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(data) }
            connection.responseCode in 200..299
        } finally {
            connection.disconnect()
        }
    } catch (e: java.io.IOException) {
        logger.e(e, "The log upload failed")
        false
    }
}
