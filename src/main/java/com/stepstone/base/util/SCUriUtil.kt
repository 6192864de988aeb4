/*
 * Answers small questions about URIs through android.net.Uri. It also turns app-relative paths
 * into full addresses, reading the host from HostProvider on each call.
 */
package com.stepstone.base.util

import android.net.Uri
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUriUtil(private val hostProvider: HostProvider) {

    fun encode(value: String): String = Uri.encode(value)

    /**
     * A web address (http or https) that a browser can open, as opposed to a link into the app.
     */
    fun isExternalUri(uri: Uri): Boolean = uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)

    fun getSegments(uri: Uri): List<String> = uri.pathSegments

    fun getHost(url: String): String? = Uri.parse(url).host

    /**
     * A path relative to the app's host gets the host put in front; an address with a scheme is
     * returned as it is.
     */
    fun toFullUrl(path: String): String {
        // Anything with a scheme, such as mailto:, is returned untouched.
        if (Uri.parse(path).scheme != null) return path
        // Exactly one slash joins host and path: "a/" and "/b" give "a/b".
        return hostProvider.getHost().trimEnd('/') + "/" + path.trimStart('/')
    }
}
