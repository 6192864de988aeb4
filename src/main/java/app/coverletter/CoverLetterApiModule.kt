/*
 * Builds the Retrofit client for the cover letter generator: createApi pairs a base URL with Gson
 * conversion, RxJava2 call adapters and an OkHttpClient whose interceptors run in the order they
 * are added.
 */
package app.coverletter

import com.stepstone.base.util.okhttp.interceptors.ResponseCookieInterceptor
import com.stepstone.base.util.okhttp.interceptors.UserAgentInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface CoverLetterApiModule {

    companion object {

        private fun createLoggingInterceptor() = HttpLoggingInterceptor().apply {
            // Level NONE means this interceptor logs neither headers nor bodies.
            level = HttpLoggingInterceptor.Level.NONE
        }

        private fun createCookieInterceptor() = ResponseCookieInterceptor()

        private fun createUserAgentInterceptor() = UserAgentInterceptor()

	    /**
	     * callTimeout caps the whole call at two minutes, so it bounds the total even when
	     * connect, read and write each stay within their own two-minute limits.
	     */
	    private fun createHttpClient() = OkHttpClient.Builder()
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(createCookieInterceptor())
            .addInterceptor(createUserAgentInterceptor())
		    .callTimeout(2, TimeUnit.MINUTES)
		    .readTimeout(2, TimeUnit.MINUTES)
		    .connectTimeout(2, TimeUnit.MINUTES)
		    .writeTimeout(2, TimeUnit.MINUTES)
		    .build()

        /**
         * Each call builds a new OkHttpClient, so separately created APIs share no client.
         */
        fun createApi(baseUrl: String): CoverLetterGeneratorApi {

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createHttpClient())
                .build()
                .create(CoverLetterGeneratorApi::class.java)
        }
    }
}
