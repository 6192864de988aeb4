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
import k60.Interceptor
import k60.OkHttpClient
import k60.Response
import oa0.Retrofit
import qa0.GsonConverterFactory
import y60.HttpLoggingInterceptor

/**
 * Builds the Retrofit-backed API repository from environment metadata and a logger.
 */
class ApiClientFactory {

    /**
     * Order: HTTP client first, then Gson with the custom serializer, then Retrofit, the service
     * and the repository wrapper.
     */
    fun createApiClient(envMetadata: EnvMetadata, logger: Logger) =
        createOkHttpClient(envMetadata, logger)
            .let { createGsonWithSerializer(logger) to it }
            .let { (gson, client) -> createRetrofit(client, gson, envMetadata) }
            .let { createApiService(it) }
            .let { ApiRepository(it) }

    private fun createApiService(retrofit: Retrofit) = retrofit.b(ApiService::class.java)

    private fun createGson() =
        GsonBuilder()
            .d()
            .g()
            .b()!!

    /**
     * The serializer gets its own plain Gson instance, so serializing inside it does not recurse
     * back into the registered adapter.
     */
    private fun createGsonWithSerializer(logger: Logger) =
        CustomEventDtoSerializer(createGson(), logger)
            .let { createGsonBuilder(it) }

    /**
     * Registers the custom serializer for MapTrackingEvent only; other types use default Gson
     * handling.
     */
    private fun createGsonBuilder(customEventDtoJsonSerializer: CustomEventDtoSerializer) =
        GsonBuilder()
            .e(
                MapTrackingEvent::class.java,
                customEventDtoJsonSerializer
            )
            .d()
            .b()!!

    /**
     * HTTP logging is set to level NONE, so the logger adapter receives no request or response
     * bodies. The API key interceptor is added last and runs on every request.
     */
    private fun createOkHttpClient(envMetadata: EnvMetadata, logger: Logger) =
        OkHttpClient.Builder()
            .a(c5.d_2())
            .a(
                HttpLoggingInterceptor(LoggerAdapter(logger)).apply { b(HttpLoggingInterceptor.Level.NONE) }
            )
            .a(ApiKeyInterceptor(envMetadata))
            .d()

    /**
     * The base URL comes from environment metadata; Gson converts both request and response
     * bodies.
     */
    private fun createRetrofit(okHttpClient: OkHttpClient, gson: Gson, configuration: EnvMetadata) =
        Retrofit.Builder()
            .c(configuration.getBaseUrl())
            .g(okHttpClient)
            .a(pa0.h_2.d())
            .b(GsonConverterFactory.g(gson))
            .e()

    /**
     * Adds the X-API-Key header to every outgoing request, reading the key afresh from the
     * metadata each time.
     */
    class ApiKeyInterceptor(private val envMetadata: EnvMetadata) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.i().i()
                .a("X-API-Key", envMetadata.getApiKey())
                .b()

            return chain.a(request)
        }
    }
}
