package com.stepstone.base.network.retrofit.adapter

import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The call adapter of the app's Retrofit services: calls return RxJava 2 types. */
object CallAdapterFactories {
    /**
     * Each call returns a new factory whose adapted calls run on the subscribing thread unless a
     * scheduler is set.
     */
    fun create(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
