/*
 * An OkHttp interceptor that builds the user agent anew for every request and sets it with
 * header(), replacing any User-Agent the request already carried.
 */
package com.stepstone.feature.salaryplanner.data.network.okhttp

import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent, the same one its other requests carry.
 */
class UserAgentInterceptor(private val userAgentProvider: SCHttpRequestUserAgentProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgentProvider.buildUserAgent()).build())
}
