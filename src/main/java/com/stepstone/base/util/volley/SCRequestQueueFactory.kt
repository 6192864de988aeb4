/*
 * Wraps Volley's queue creation, pairing each queue with a stack from the stack factory; every
 * call makes and starts a new queue, so callers must keep their own reference.
 */
package com.stepstone.base.util.volley

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRequestQueueFactory @Inject constructor(private val httpStackFactory: SCHttpStackFactory) {

    fun createHurlRequestQueue(context: Context): RequestQueue =
        Volley.newRequestQueue(context, httpStackFactory.createHurlStack())

    fun createOkHttpRequestQueue(context: Context): RequestQueue =
        Volley.newRequestQueue(context, httpStackFactory.createOkHttp3Stack())
}
