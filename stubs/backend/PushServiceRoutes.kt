// Part of the backend stand-in (JobsApiServer): serves the push service's calls - a job alert's update, delete, pause and last interaction, and the installation (push token) registration - on the job alerts the stand-in keeps.
package backend

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/** [alerts] are the stand-in's job alerts by user, each a map with its "id". */
class PushServiceRoutes(val alerts: Map<String, MutableList<Map<String, Any?>>>) {

    /** The registered installations by their "installationUUID", each the fields it was sent with. */
    val installations = ConcurrentHashMap<String, Map<String, String>>()

    /**
     * PUT alerts/job/{id}/update (the alert's search, frequency - without one, daily as at its
     * creation - and isActive as parameters),
     * POST alerts/job/{id}/delete, POST alerts/job/pause (the signed-in [user]'s alerts),
     * POST alerts/job/updateLastUserInteraction and POST installation/createOrUpdate.
     */
    fun serve(exchange: HttpExchange, method: String, path: List<String>, query: Map<String, String>, user: String?) {
        val id = path.getOrNull(2)
        val found = alerts.values.firstOrNull { list -> list.any { it["id"] == (query["alertId"] ?: id) } }
        when {
            path == listOf("installation", "createOrUpdate") && method == "POST" -> {
                val installation = query["installationUUID"]
                if (installation == null) reply(exchange, 400, error("bad_request", "no installationUUID"))
                else {
                    installations[installation] = query
                    reply(exchange, 200, mapOf("data" to null))
                }
            }
            path == listOf("alerts", "job", "pause") && method == "POST" -> {
                alerts[user]?.replaceAll { it + ("isActive" to false) }
                reply(exchange, 200, mapOf("data" to null))
            }
            found == null -> reply(exchange, 404, error("not_found", "$method ${path.joinToString("/")}"))
            path == listOf("alerts", "job", "updateLastUserInteraction") && method == "POST" -> {
                found.replaceAll { if (it["id"] == query["alertId"]) it + ("lastUserInteraction" to System.currentTimeMillis()) else it }
                reply(exchange, 200, mapOf("data" to null))
            }
            path.size == 4 && path[3] == "update" && method == "PUT" -> {
                val name = listOfNotNull(query["what"], query["where"]).filter { it.isNotEmpty() }.joinToString(" - ")
                found.replaceAll {
                    if (it["id"] != id) it
                    else it + mapOf("name" to name, "frequency" to (query["frequency"] ?: "daily"), "isActive" to (query["isActive"] == "true"))
                }
                reply(exchange, 200, mapOf("data" to null))
            }
            path.size == 4 && path[3] == "delete" && method == "POST" -> {
                found.removeIf { it["id"] == id }
                reply(exchange, 200, mapOf("data" to null))
            }
            else -> reply(exchange, 404, error("not_found", "$method ${path.joinToString("/")}"))
        }
    }

    companion object {
        /** The first path segments of the push service's calls. */
        val PATHS = setOf("alerts", "installation")
    }
}
