/*
 * An OkHttp interceptor that asks the provider for a language code on every request and sets it as
 * Accept-Language, replacing any value the request already had.
 */
package com.stepstone.feature.salaryplanner.data.network.okhttp

import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for answers in the language of the country the app is set to.
 */
class LanguageInterceptor(private val languageProvider: SCAnswersLanguageProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept-Language", languageProvider.getLanguageCode()).build())
}
