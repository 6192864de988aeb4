/*
 * Creates the pieces of the feature's OkHttp pipeline from three injected providers: language,
 * auth header and user-agent interceptors, plus a RetryPolicy. SCRetrofitProvider calls these
 * factory methods while it assembles its client. Every call returns a new object.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.base.network.retry.RetryPolicy
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.salaryplanner.data.network.okhttp.AuthHeaderInterceptor
import com.stepstone.feature.salaryplanner.data.network.okhttp.LanguageInterceptor
import com.stepstone.feature.salaryplanner.data.network.okhttp.UserAgentInterceptor
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkInterceptorProvider(
    private val languageProvider: SCAnswersLanguageProvider,
    private val authHeaderProvider: SCAuthHeaderProvider,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) {
    fun createAuthHeaderInterceptor() = AuthHeaderInterceptor(authHeaderProvider)

    /**
     * Needs no injected dependency; SCRetrofitProvider passes it as an application interceptor,
     * separately from the three network interceptors.
     */
    fun createRetryPolicy() = RetryPolicy()

    fun createLanguageInterceptor() = LanguageInterceptor(languageProvider)

    fun createUserAgentInterceptor() = UserAgentInterceptor(userAgentProvider)
}
