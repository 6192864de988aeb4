/*
 * Each instance holds one HttpLoggingInterceptor and adds it to the interceptor list of every
 * client being built; its messages go to Timber at debug level under the HTTP tag.
 */
package com.stepstone.base.network.interceptor;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Appends a logging interceptor that writes one line per request and response (method, URL, status,
 * time) to the app log. Headers and bodies are not logged, so tokens stay out of the log.
 */
@Singleton
public class LoggingNetworkInterceptorAppender implements NetworkInterceptorAppender {

    private final HttpLoggingInterceptor loggingInterceptor;

    public LoggingNetworkInterceptorAppender() {
        loggingInterceptor = new HttpLoggingInterceptor(message -> Timber.tag("HTTP").d(message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Override
    public void append(List<Interceptor> interceptors) {
        // The same interceptor object is reused, so this check stops repeated append calls on one
        // list from logging each exchange twice.
        if (interceptors.contains(loggingInterceptor)) {
            return;
        }
        // Lists from Arrays.asList or Collections.unmodifiableList reject add with
        // UnsupportedOperationException; in that case the list is left unchanged and a debug line
        // is written.
        try {
            interceptors.add(loggingInterceptor);
        } catch (UnsupportedOperationException e) {
            // a fixed-size list: the client is built without request logging
            Timber.d("Interceptor list is read-only, request logging not added");
        }
    }
}
