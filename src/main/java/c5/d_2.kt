package c5

import okhttp3.logging.HttpLoggingInterceptor

/** The HTTP client's logging interceptor (OkHttp). */
typealias d_2 = HttpLoggingInterceptor
