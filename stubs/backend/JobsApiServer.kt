// Stand-in for the app's own backend, which is not available: a small in-memory HTTP server on this
// machine that serves the calls the app makes (search, listings, sign-in tokens, job alerts,
// saved jobs, applications, profiles, recommendations, filters and location criteria). The app
// reaches it when its stored host points here.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class JobsApiServer : Closeable {

    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Listings by id; each one holds the JSON fields of a listing. */
    private val listings = LinkedHashMap<String, Map<String, Any?>>()
    private val passwords = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val alerts = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    private val favourites = ConcurrentHashMap<String, MutableSet<String>>()
    /** The listings each user applied to, with the time of the application. */
    private val applications = ConcurrentHashMap<String, MutableList<Pair<String, Long>>>()
    private val profiles = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    /** The attachments (CV files) stored for each user, as the caller added them. */
    private val attachments = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The search filters offered, as the caller added them. */
    private val filters = CopyOnWriteArrayList<Map<String, Any?>>()
    /** Salary planner surveys by user id ("" for a user who is not signed in). */
    private val surveys = ConcurrentHashMap<String, Map<String, Any?>>()
    /** Salary planner answer options by question key, each an id and a label. */
    private val answers = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** Salary planner suggestions by route ("job-titles", "skills"), each an id and a name. */
    private val suggestions = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    val profileData = GraphQlRoutes()

    val questionnaire = QuestionnaireRoutes()
    private val cvParsing = CvParsingRoutes()
    private val attachmentRoutes = AttachmentsRoutes()
    val applicationRoutes = ApplicationRoutes()
    private val suggestionRoutes = SuggestionsRoutes()
    private val coverLetters = CoverLetterRoutes()
    val pushService = PushServiceRoutes(alerts)
    /** Every request served, as "METHOD path". */
    val requests = CopyOnWriteArrayList<String>()
    /** The requests ("METHOD path") answered with a server error, as a backend failing them does. */
    val failing = CopyOnWriteArrayList<String>()

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error("server_error", e.toString()))
            }
        }
        server.start()
    }

    /** The host the app's requests go to, e.g. stored as the app's host setting. */
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun addListing(listing: Map<String, Any?>) = synchronized(listings) {
        listings[listing.getValue("id").toString()] = listing
    }

    fun addUser(email: String, password: String) {
        passwords[email] = password
    }

    fun addAttachment(email: String, attachment: Map<String, Any?>) {
        attachments.getOrPut(email) { CopyOnWriteArrayList() }.add(attachment)
    }

    /** An application the user made elsewhere (e.g. on the web) to the listing with [listingId]. */
    fun addApplication(email: String, listingId: String) {
        applications.getOrPut(email) { CopyOnWriteArrayList() }.add(listingId to System.currentTimeMillis())
    }

    fun addFilter(filter: Map<String, Any?>) {
        filters.add(filter)
    }

    fun addSurvey(userId: String, survey: Map<String, Any?>) {
        surveys[userId] = survey
    }

    /** Offers an answer option of a salary planner choice question (e.g. "employmentStatus"). */
    fun addAnswer(question: String, id: String, label: String) {
        answers.getOrPut(question) { CopyOnWriteArrayList() }.add(mapOf("id" to id, "label" to label))
    }

    /** Offers a salary planner suggestion: route "job-titles" or "skills". */
    fun addSuggestion(route: String, id: String, name: String) {
        suggestions.getOrPut(route) { CopyOnWriteArrayList() }.add(mapOf("id" to id, "name" to name))
    }

    override fun close() = server.stop(0)

    private fun listing(id: String) = synchronized(listings) { listings[id] }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trim('/').split('/')
            .dropWhile { it !in ROUTES }
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val multipart = contentType.startsWith("multipart")
        // a multipart body keeps one char a byte, so an uploaded file (a PDF too) arrives whole
        val body = exchange.requestBody.readBytes().toString(if (multipart) Charsets.ISO_8859_1 else Charsets.UTF_8)
        // a JSON body's fields count as parameters, as a form's do
        val json = contentType.contains("json")
        val fields = if (json && body.isNotBlank()) mapper.readValue(body, Map::class.java).entries
            .filter { it.value != null }.associate { it.key.toString() to it.value.toString() } else if (multipart) emptyMap() else parse(body)
        val query = parse(exchange.requestURI.rawQuery) + fields
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }
        requests.add("$method ${path.joinToString("/")}")
        val route = path.joinToString("/")
        when {
            "$method $route" in failing -> reply(exchange, 500, error("server_error", "$method $route"))
            route == "listings/search" && method == "GET" -> reply(exchange, 200, mapOf("data" to search(query)))
            route == "listings/count" && method == "GET" -> reply(exchange, 200, mapOf("data" to mapOf("count" to find(query).size)))
            path.size == 2 && path[0] == "listings" && method == "GET" -> {
                val listing = listing(path[1])
                if (listing == null) reply(exchange, 404, error("not_found", "no listing ${path[1]}"))
                else reply(exchange, 200, mapOf("data" to listing))
            }
            route == "filters" && method == "GET" -> reply(exchange, 200, mapOf("data" to mapOf("filters" to filters)))
            route == "criteria" && method == "GET" -> reply(exchange, 200, mapOf("data" to mapOf("criteria" to
                values(if (query["type"] == "locations") "location" else query["type"].orEmpty()).map { mapOf("key" to it, "value" to it) })))
            route == "criteria/autosuggest" || path.firstOrNull() in SuggestionsRoutes.PATHS -> suggestionRoutes.serve(route, query,
                synchronized(listings) { listings.values.toList() }).let { (status, answer) -> reply(exchange, status, answer) }
            route == "oauth/token" && method == "POST" -> token(exchange, query)
            path.firstOrNull() in PushServiceRoutes.PATHS -> pushService.serve(exchange, method, path, query, user)
            path.firstOrNull() in GraphQlRoutes.PATHS -> profileData.serve(method, path, body, user).let { (status, answer) -> reply(exchange, status, answer) }
            route == "users" && method == "POST" -> {
                val email = query["email"] ?: query["username"].orEmpty()
                if (email.isEmpty() || passwords.containsKey(email)) reply(exchange, 409, error("user_exists", email))
                else {
                    // a new user is signed in at once
                    passwords[email] = query["password"].orEmpty()
                    profile(email).putAll(query.filterKeys { it == "firstName" || it == "lastName" })
                    reply(exchange, 200, mapOf("data" to tokensFor(email)))
                }
            }
            path.size == 3 && path[0] == "recommendations" && path[1] == "listing" && method == "GET" ->
                reply(exchange, 200, mapOf("data" to mapOf("items" to recommended(query, path[2]))))
            user == null && !(route == "jobagents" && method == "POST") && (path.firstOrNull() in setOf("jobagents", "favorites", "applications", "recommendations", "attachments") ||
                route == "users/profile" || route.endsWith("/apply") && method == "POST") ->
                reply(exchange, 401, error("invalid_token", "sign-in required"))
            path.size == 3 && path[0] == "recommendations" && path[1] == "user" && method == "GET" ->
                reply(exchange, 200, mapOf("data" to mapOf("items" to recommended(query, null))))
            route == "users/profile" && method == "GET" -> reply(exchange, 200, mapOf("data" to profile(user!!)))
            route == "users/profile" && method == "PUT" -> {
                profile(user!!).putAll(query.filterKeys { it == "firstName" || it == "lastName" })
                reply(exchange, 200, mapOf("data" to null))
            }
            route == "jobagents" && method == "GET" ->
                reply(exchange, 200, mapOf("data" to mapOf("confirmed" to alerts[user].orEmpty(), "pending" to emptyList<Any>())))
            route == "jobagents" && method == "POST" -> {
                val alert = mapOf(
                    "id" to UUID.randomUUID().toString(),
                    "name" to listOfNotNull(query["what"], query["where"]).filter { it.isNotEmpty() }.joinToString(" - "),
                    "frequency" to (query["frequency"] ?: "daily"),
                    "subscriptionDate" to System.currentTimeMillis()
                )
                // sent without a signed-in user, an alert is kept for the e-mail address given, or else for the device ("")
                alerts.getOrPut(user ?: query["email"] ?: "") { CopyOnWriteArrayList() }.add(alert)
                reply(exchange, 200, mapOf("data" to mapOf("alertId" to alert["id"], "id" to alert["id"], "newAccount" to false)))
            }
            route == "jobagents" && method == "DELETE" -> {
                alerts[user]?.removeIf { it["id"] == (query["jobAgentId"] ?: query["id"]) }
                reply(exchange, 200, mapOf("data" to null))
            }
            route == "favorites/list" && method == "GET" ->
                reply(exchange, 200, mapOf("data" to mapOf("items" to favourites[user].orEmpty().mapNotNull(::listing))))
            route == "favorites/create" && method == "POST" -> {
                favourites.getOrPut(user!!) { ConcurrentHashMap.newKeySet() }.addAll(query["ids"].orEmpty().split(',').filter { it.isNotEmpty() })
                reply(exchange, 200, mapOf("data" to null))
            }
            path.size == 3 && path[0] == "favorites" && path[2] == "delete" -> {
                favourites[user]?.remove(path[1])
                reply(exchange, 200, mapOf("data" to null))
            }
            path.size == 3 && path[0] == "listings" && path[2] == "questions" -> applicationRoutes.serveQuestions(exchange, path[1])
            path.size == 3 && path[0] == "listings" && path[2] == "apply" -> {
                if (listing(path[1]) == null) reply(exchange, 404, error("not_found", "no listing ${path[1]}"))
                else {
                    applications.getOrPut(user!!) { CopyOnWriteArrayList() }.add(path[1] to System.currentTimeMillis())
                    applicationRoutes.record(user, path[1], body)
                    reply(exchange, 200, mapOf("data" to mapOf("listingId" to path[1])))
                }
            }
            path.firstOrNull() == "attachments" -> attachmentRoutes.serve(exchange, method, path, query, body, user!!, attachments[user].orEmpty())
            route == "applications" && method == "GET" ->
                reply(exchange, 200, mapOf("data" to mapOf("items" to applications[user].orEmpty().mapNotNull { (id, date) ->
                    listing(id)?.let { mapOf("listingId" to id, "listingTitle" to it["title"], "companyName" to it["companyName"],
                        "companyLogoURL" to it["companyLogoUrl"], "dateApplied" to date) } })))
            route == "salary-planner/answers" && method == "GET" -> reply(exchange, 200, mapOf("questions" to answers))
            // the suggestions whose name holds what the user typed
            path.size == 2 && path[0] == "salary-planner" && suggestions.containsKey(path[1]) -> reply(exchange, 200,
                suggestions.getValue(path[1]).filter { it["name"].toString().contains(query["input"] ?: query["query"].orEmpty(), ignoreCase = true) })
            route == "salary-planner/survey" && method == "GET" -> {
                val survey = surveys[query["userId"].orEmpty()]
                if (survey != null) reply(exchange, 200, survey)
                else exchange.sendResponseHeaders(204, -1).also { exchange.close() }
            }
            path.firstOrNull() in CvParsingRoutes.PATHS -> cvParsing.serve(method, contentType, body).let { (status, answer) -> reply(exchange, status, answer) }
            path.firstOrNull() in CoverLetterRoutes.PATHS -> coverLetters.serve(exchange, method, path, body)
            route == "users/profile/form" -> questionnaire.serve(method, body, user).let { (status, answer) -> reply(exchange, status, answer) }
            else -> reply(exchange, 404, error("not_found", "$method $route"))
        }
    }

    /**
     * Listings whose title, company or sector hold the "what" words and whose location holds "where";
     * an offered filter sent as a parameter (its id = a chosen option's value) keeps those whose field
     * of that name holds the value.
     */
    private fun find(query: Map<String, String>): List<Map<String, Any?>> {
        val what = query["what"].orEmpty().lowercase().split(' ').filter { it.isNotEmpty() }
        val where = query["where"].orEmpty().lowercase().trim()
        val chosen = filters.mapNotNull { filter -> filter["id"]?.toString()?.let { id -> query[id]?.let { id to it } } }
        return synchronized(listings) { listings.values.toList() }.filter { listing ->
            val text = listOf("title", "companyName", "sector").joinToString(" ") { listing[it]?.toString().orEmpty() }.lowercase()
            what.all { it in text } && (where.isEmpty() || where in listing["location"]?.toString().orEmpty().lowercase()) &&
                chosen.all { (id, value) -> listing[id]?.toString() == value }
        }
    }

    /** The distinct values that the stored listings hold in one field. */
    private fun values(field: String): List<String> =
        synchronized(listings) { listings.values.mapNotNull { it[field]?.toString() } }.distinct().sorted()

    private fun profile(user: String) =
        profiles.getOrPut(user) { mutableMapOf("id" to user, "email" to user, "firstName" to "", "lastName" to "") }

    /** Listings to recommend: the stored ones other than the given listing and those excluded, at most limit. */
    private fun recommended(query: Map<String, String>, besides: String?): List<Map<String, Any?>> {
        val excluded = query["exclude"].orEmpty().split(',').map { it.trim() }.toSet() + listOfNotNull(besides)
        val found = synchronized(listings) { listings.values.toList() }.filter { it["id"].toString() !in excluded }
        return found.take(query["limit"]?.toIntOrNull() ?: found.size)
    }

    /** One page of the matching listings; sorted newest first when the sort key is the date. */
    private fun search(query: Map<String, String>): Map<String, Any?> {
        var found = find(query)
        if (query["sortKeys"].orEmpty().contains("date", ignoreCase = true)) {
            found = found.sortedBy { it["datePosted"]?.toString().orEmpty() }
            if (!query["sortDirection"].equals("asc", ignoreCase = true)) found = found.reversed()
        }
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: found.size
        return mapOf("items" to found.drop(offset).take(limit), "totalOffers" to found.size, "offset" to offset)
    }

    /** The password grant signs a user in; the refresh_token grant swaps a refresh token for new tokens. */
    private fun token(exchange: HttpExchange, form: Map<String, String>) {
        val user = when (form["grant_type"]) {
            "password" -> form["username"]?.takeIf { passwords[it] != null && passwords[it] == form["password"] }
            "refresh_token" -> form["refresh_token"]?.let { refreshTokens.remove(it) }
            else -> null
        }
        if (user == null) {
            reply(exchange, 401, mapOf("error" to "invalid_grant"))
            return
        }
        reply(exchange, 200, tokensFor(user))
    }

    private fun tokensFor(user: String): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        return mapOf("token_type" to "bearer", "expires_in" to "3600", "access_token" to access, "refresh_token" to refresh, "id" to user)
    }

    private fun parse(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private companion object {
        /** The first path segments of the served calls; what comes before them (a facade's path) is left aside. */
        val ROUTES = GraphQlRoutes.PATHS + CvParsingRoutes.PATHS + SuggestionsRoutes.PATHS + CoverLetterRoutes.PATHS + PushServiceRoutes.PATHS +
            setOf("listings", "oauth", "jobagents", "favorites", "applications", "users", "salary-planner",
            "filters", "criteria", "recommendations", "attachments")
    }
}

/** The error envelope the app reads. */
internal fun error(code: String, message: String) = mapOf("error" to mapOf("code" to code, "message" to message))

private val replyMapper = ObjectMapper()

/**
 * The parts of a multipart/form-data [body] by name, each as its headers and its content (one char a
 * byte, as the body is read); none when [contentType] names no boundary.
 */
internal fun multipartParts(contentType: String, body: String): Map<String, Pair<String, String>> {
    val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
    return body.split("--$boundary").mapNotNull { part ->
        val headers = part.substringBefore("\r\n\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
        name to (headers to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()
}

/** Answers [body] as JSON with [status]. */
internal fun reply(exchange: HttpExchange, status: Int, body: Any) {
    val bytes = replyMapper.writeValueAsBytes(body)
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
