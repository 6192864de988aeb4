/*
 * Returns the first path segment of the URL, for example "v2" for path "/v2/jobs", or an empty
 * string when the path has no such segment.
 */
package app.version

import java.net.URL

fun URL.facadeVersion(): String =
    path.split("/")
        .getOrElse(1) { "" }
