/*
 * An OkHttp interceptor that reads the header value anew for every request, so a sign-in or
 * sign-out takes effect from the next call.
 */
package com.stepstone.feature.salaryplanner.data.network.okhttp

import com.stepstone.base.util.SCAuthHeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's authorization header; requests of a signed-out user go without it.
 */
class AuthHeaderInterceptor(private val authHeaderProvider: SCAuthHeaderProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val value = authHeaderProvider.authHeaderValue
        // An empty value is the signed-out case; otherwise header() replaces any header of that
        // name.
        val request = if (value.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(authHeaderProvider.headerName, value).build()
        }
        return chain.proceed(request)
    }
}
