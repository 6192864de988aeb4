/*
 * OkHttp's logging interceptor calls log once per line, and each line passes unchanged to the
 * wrapped logger.
 */
package app.logging

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Hands the HTTP client's log lines to the reporting's logger.
 */
class LoggerAdapter(private val logger: Logger) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logger.log(message)
    }
}
