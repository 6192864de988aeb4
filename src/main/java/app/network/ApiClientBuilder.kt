/*
 * Fluent builder that assembles an ApiClient. It uses Retrofit with a Moshi converter that
 * supports Kotlin reflection and a result call adapter, on top of an OkHttp client. addProvider
 * and addErrorHandler add interceptors, which run in the order they were added. setBaseUrl must
 * come before build, because Retrofit's build fails without a base URL.
 */
package app.network

import api.ApiClient
import app.network.headers.AddRequestHeaderInterceptor
import app.network.headers.RequestHeaderProvider
import network.headers.AddResponseHeaderInterceptor
import network.headers.ResponseHeadersHandler
import app.network.result.ResultCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory as JsonConverterFactory
import okhttp3.OkHttpClient as HttpClient
import logging.Logger
import retrofit2.Retrofit as RestAdapter
import com.squareup.moshi.Moshi as FeatureDependency
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ApiClientBuilder {
    /**
     * Despite the field's name, this holds the Moshi instance, not an HTTP client.
     */
    private val httpClient: FeatureDependency = FeatureDependency.Builder().add(KotlinJsonAdapterFactory()).build()

    private var retrofitBuilder: RestAdapter.Builder = RestAdapter
        .Builder()
        .addConverterFactory(JsonConverterFactory.create(httpClient))
        .addCallAdapterFactory(ResultCallAdapterFactory())

    /**
     * Every build call creates a new OkHttpClient from this builder, with all interceptors added
     * so far.
     */
    private var okHttpBuilder: HttpClient.Builder = HttpClient.Builder()

    // No logging interceptor is added in this build; only a note is logged.
    fun enableDebugLogging(): ApiClientBuilder {
        // Only logs a note and changes no client setting.
        Logger.instance.log("Not a debug build, so HttpLoggingInterceptor not added.")
        return this
    }

    fun addProvider(provider: RequestHeaderProvider): ApiClientBuilder {
        okHttpBuilder.addInterceptor(AddRequestHeaderInterceptor(provider))
        return this
    }

    fun addErrorHandler(handler: ResponseHeadersHandler) = apply {
        okHttpBuilder.addInterceptor(
            AddResponseHeaderInterceptor(handler)
        )
    }

    fun setBaseUrl(url: String): ApiClientBuilder {
        // Calling this again replaces the earlier base URL.
        retrofitBuilder = retrofitBuilder.baseUrl(url)
        return this
    }

    /**
     * The built Retrofit instance goes straight into the ApiClient constructor.
     */
    fun build(): ApiClient =
        retrofitBuilder
            .client(okHttpBuilder.build())
            .build()
            .run(::ApiClient)
}
