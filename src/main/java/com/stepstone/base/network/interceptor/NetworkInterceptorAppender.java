/*
 * Implementations change the given list in place and return nothing, so the caller reads its own
 * list afterwards.
 */
package com.stepstone.base.network.interceptor;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Adds the network interceptors of the build flavour (e.g. request logging) to the interceptors
 * that an HTTP client is being built with. The given interceptors come first, appended ones after.
 */
public interface NetworkInterceptorAppender {

    void append(List<Interceptor> interceptors);
}
