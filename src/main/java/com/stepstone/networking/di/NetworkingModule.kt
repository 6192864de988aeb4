/*
 * Toothpick module that makes every injection of NetworkInterceptorAppender resolve to
 * LoggingNetworkInterceptorAppender, in scopes that install it.
 */
package com.stepstone.networking.di

import com.stepstone.base.network.interceptor.LoggingNetworkInterceptorAppender
import com.stepstone.base.network.interceptor.NetworkInterceptorAppender
import toothpick.config.Module

/**
 * Bindings of the network layer that the HTTP clients share.
 */
class NetworkingModule : Module() {

    init {
        bind(NetworkInterceptorAppender::class.java).to(LoggingNetworkInterceptorAppender::class.java)
    }
}
