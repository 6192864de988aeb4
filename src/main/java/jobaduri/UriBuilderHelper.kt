/*
 * Writes into the given Uri.Builder, which the caller still owns and builds. Segments and
 * parameters are appended in list and map order, so calling a setter twice adds to what is there
 * instead of replacing it.
 */
package jobaduri

import android.net.Uri

/**
 * Fills a Uri.Builder part by part. Path segments and query values are encoded by the builder, so
 * an id with reserved characters stays one segment or one value.
 */
class UriBuilderHelper(private val builder: Uri.Builder) {

    fun setScheme(scheme: String) {
        builder.scheme(scheme)
    }

    fun setHost(host: String) {
        builder.authority(host)
    }

    fun setPathSegments(segments: List<String>) {
        segments.forEach { builder.appendPath(it) }
    }

    fun setQueryParameters(parameters: Map<String, String>) {
        parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
    }
}
