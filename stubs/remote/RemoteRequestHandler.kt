// Stand-in for the data cache SDK (not served): fetches entries from the cache's server.
package remote

import network.RequestHandler
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GETs [endpoint]/path, authorised by [token] and telling the server the source, client version,
 * device and app; an unsuccessful answer gives null.
 */
class RemoteRequestHandler(
    private val endpoint: String,
    private val token: String,
    private val source: String,
    private val clientVersion: String,
    private val httpClient: OkHttpClient,
    private val deviceInfo: String,
    private val appInfo: String
) : RequestHandler {

    override fun request(path: String): String? {
        val request = Request.Builder()
            .url(endpoint.trimEnd('/') + "/" + path.trimStart('/'))
            .header("Authorization", "Bearer " + token)
            .header("X-Source", source)
            .header("X-Client-Version", clientVersion)
            .header("X-Device", deviceInfo)
            .header("X-App", appInfo)
            .build()
        return httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    }
}
