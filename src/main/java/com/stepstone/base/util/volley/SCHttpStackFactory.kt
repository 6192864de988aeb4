/*
 * Creates the two HTTP stacks used for Volley queues: a plain HurlStack, and an OkHttp3Stack
 * carrying network interceptors, a response cookie interceptor and the user-agent provider. Each
 * call returns a new stack with new interceptor lists.
 */
package com.stepstone.base.util.volley

import com.stepstone.base.network.interceptor.NetworkInterceptorAppender
import com.stepstone.base.network.retry.RetryPolicy
import com.android.volley.toolbox.HurlStack
import com.stepstone.base.util.okhttp.interceptors.ResponseCookieInterceptor
import javax.inject.Singleton
import okhttp3.Interceptor
import stack.OkHttp3Stack
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCHttpStackFactory(
    private val networkInterceptorAppender: NetworkInterceptorAppender,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) {

    fun createHurlStack() = HurlStack()

    fun createOkHttp3Stack(): OkHttp3Stack {
        // The list is mutable so that the appender can add to it; the retry interceptor is placed
        // first, ahead of anything appended.
        val networkInterceptors = mutableListOf<Interceptor>(RetryPolicy())
        val responseInterceptors = listOf(ResponseCookieInterceptor())
        // This must run before the stack is built, since the stack receives the list as it stands
        // at that point.
        networkInterceptorAppender.append(networkInterceptors)
        return OkHttp3Stack(networkInterceptors, responseInterceptors, userAgentProvider)
    }
}
