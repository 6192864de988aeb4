package com.stepstone.base.network.retry

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a GET request again when it fails with a connection error, up to [maxRetries] more times;
 * other methods are sent once, as repeating them could repeat their effect.
 */
class RetryPolicy(private val maxRetries: Int = DEFAULT_MAX_RETRIES) : Interceptor {

    /**
     * Only IOException triggers a repeat. Any HTTP response, error statuses included, is returned
     * at once.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var retriesLeft = if (request.method == "GET") maxRetries else 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (error: IOException) {
                // The count is checked before it drops. With maxRetries 2, the third failure
                // throws, so a GET gets at most three attempts; a value of 0 or less means one
                // attempt.
                if (retriesLeft-- <= 0) throw error
            }
        }
    }

    private companion object {
        const val DEFAULT_MAX_RETRIES = 2
    }
}
