/*
 * Builds the HTTP stack behind ApiRepository. It makes an OkHttp client with logging and API-key
 * interceptors, and a Gson that serializes MapTrackingEvent through CustomEventDtoSerializer. A
 * Retrofit with the RxJava2 call adapter and that Gson then creates ApiService, which is wrapped
 * in ApiRepository. Each createApiClient call builds every piece anew, so two clients share
 * nothing.
 */
package app.di

import app.api2.ApiRepository
import app.api2.ApiService
import app.logging.Logger
import app.logging.LoggerAdapter
import app.reporting.EnvMetadata
import app.serialization.CustomEventDtoSerializer
import app.tracking.event.MapTrackingEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor

class ApiClientFactory {

    /**
     * Order of the chain: the OkHttp client is built first, then paired with the Gson, and the
     * pair is destructured into Retrofit. The same envMetadata feeds both the API-key interceptor
     * and the base URL.
     */
    fun createApiClient(envMetadata: EnvMetadata, logger: Logger) =
        createOkHttpClient(envMetadata, logger)
            .let { createGsonWithSerializer(logger) to it }
            .let { (gson, client) -> createRetrofit(client, gson, envMetadata) }
            .let { createApiService(it) }
            .let { ApiRepository(it) }

    private fun createApiService(retrofit: Retrofit) = retrofit.create(ApiService::class.java)

    private fun createGson() =
        GsonBuilder()
            .disableHtmlEscaping()
            .serializeNulls()
            .create()!!

    /**
     * There are two Gson instances. The inner one keeps nulls and skips HTML escaping, and goes
     * into the serializer. The outer one built here has no serializeNulls, so Gson drops null
     * fields of every other type.
     */
    private fun createGsonWithSerializer(logger: Logger) =
        CustomEventDtoSerializer(createGson(), logger)
            .let { createGsonBuilder(it) }

    private fun createGsonBuilder(customEventDtoJsonSerializer: CustomEventDtoSerializer) =
        GsonBuilder()
            .registerTypeAdapter(
                MapTrackingEvent::class.java,
                customEventDtoJsonSerializer
            )
            .disableHtmlEscaping()
            .create()!!

    /**
     * Interceptors run in the order added, so both logging interceptors see each request before
     * ApiKeyInterceptor attaches the header.
     */
    private fun createOkHttpClient(envMetadata: EnvMetadata, logger: Logger) =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor(LoggerAdapter(logger)).apply { level = HttpLoggingInterceptor.Level.NONE }
            )
            .addInterceptor(ApiKeyInterceptor(envMetadata))
            .build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so getBaseUrl() must end
     * like /api/ and not /api.
     */
    private fun createRetrofit(okHttpClient: OkHttpClient, gson: Gson, configuration: EnvMetadata) =
        Retrofit.Builder()
            .baseUrl(configuration.getBaseUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * Rebuilds every outgoing request with the X-API-Key header, reading the key from envMetadata
     * on each request. addHeader appends rather than replaces, so a request already carrying
     * X-API-Key sends both values.
     */
    class ApiKeyInterceptor(private val envMetadata: EnvMetadata) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("X-API-Key", envMetadata.getApiKey())
                .build()

            return chain.proceed(request)
        }
    }
}
