// Part of the backend stand-in (JobsApiServer): serves the signed-in user's attachments (CV and other files), kept in memory - upload (multipart), list, download and delete.
package backend

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AttachmentsRoutes {

    private class Stored(val id: String, val label: String, val type: String?, val mimeType: String?, val createdTime: Long, val bytes: ByteArray) {
        fun json() = mapOf("id" to id, "label" to label, "type" to type, "createdTime" to createdTime, "mimeType" to mimeType, "size" to bytes.size.toLong())
    }

    private val files = ConcurrentHashMap<String, MutableList<Stored>>()

    /**
     * POST attachments/upload?type=T (the "file" part of a multipart form), GET attachments/list,
     * GET attachments/{id}/get (the file's bytes) and DELETE attachments/{id}, for [user];
     * [added] are attachments a test put in beforehand (listed only).
     */
    fun serve(exchange: HttpExchange, method: String, path: List<String>, query: Map<String, String>, body: String, user: String, added: List<Map<String, Any?>>) {
        val mine = files.getOrPut(user) { CopyOnWriteArrayList() }
        val file = path.getOrNull(1)?.let { id -> mine.firstOrNull { it.id == id } }
        when {
            path == listOf("attachments", "list") && method == "GET" ->
                reply(exchange, 200, mapOf("data" to mapOf("items" to added + mine.map { it.json() })))
            path == listOf("attachments", "upload") && method == "POST" -> {
                val part = filePart(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), body)
                if (part == null) reply(exchange, 400, error("bad_request", "no file part"))
                else {
                    val stored = Stored(UUID.randomUUID().toString(), part.first, query["type"], part.second, System.currentTimeMillis(), part.third)
                    mine.add(stored)
                    reply(exchange, 200, mapOf("data" to stored.json()))
                }
            }
            file == null -> reply(exchange, 404, error("not_found", "$method ${path.joinToString("/")}"))
            path.size == 3 && path[2] == "get" && method == "GET" -> {
                exchange.responseHeaders.add("Content-Type", file.mimeType ?: "application/octet-stream")
                exchange.sendResponseHeaders(200, file.bytes.size.toLong())
                exchange.responseBody.use { it.write(file.bytes) }
            }
            path.size == 2 && method == "DELETE" -> {
                mine.remove(file)
                reply(exchange, 200, mapOf("data" to null))
            }
            else -> reply(exchange, 404, error("not_found", "$method ${path.joinToString("/")}"))
        }
    }

    /** The file name, content type and content of the part named "file" of a multipart/form-data body. */
    private fun filePart(contentType: String, body: String): Triple<String, String?, ByteArray>? {
        val (headers, content) = multipartParts(contentType, body)["file"] ?: return null
        val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: "file"
        val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
        return Triple(name, type, content.toByteArray(Charsets.ISO_8859_1))
    }
}
