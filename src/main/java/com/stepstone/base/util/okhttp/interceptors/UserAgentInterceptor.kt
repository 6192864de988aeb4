/*
 * Sets a User-Agent header on each outgoing request, built from the app name resource, the
 * platform SDK level, the device product name and a fixed version string.
 */
package com.stepstone.base.util.okhttp.interceptors

import android.content.res.Resources
import android.os.Build
import app.R
import di.ServiceLocator
import okhttp3.Interceptor
import okhttp3.Response
import toothpick.ktp.delegate.inject

class UserAgentInterceptor : Interceptor {

    private val resources: Resources by inject()

    init {
        ServiceLocator.injectMembers(this)
    }

    /**
     * For example, SDK level 33 gives "<app name>/240.0.0 (Linux; Android 33; <product>)". The
     * string is rebuilt for each request.
     */
    private fun buildUserAgent(): String {
        val appName = resources.getString(R.string.registration_app_name)
        val androidVersion = "Android ${Build.VERSION.SDK_INT}"
        val product = Build.PRODUCT
        val version = "240.0.0"
        val secondaryParam = "Linux; $androidVersion; $product"

        return "$appName/$version ($secondaryParam)"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = buildUserAgent()

        // header() replaces any User-Agent already on the request rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed( request )
    }

    companion object
    {
    }
}
