// Stand-in for the data cache SDK (not served): fetches what the cache lacks.
package network

fun interface RequestHandler {
    /** The server's answer for [path]; null when there is none. */
    fun request(path: String): String?
}
