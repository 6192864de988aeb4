/*
 * Creates each Volley queue and the image loader only on first access and then returns that same
 * instance, with queue construction delegated to the queue factory. Kotlin's default lazy is
 * synchronized, so concurrent first reads still create one instance each.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.RequestFuture
import com.stepstone.base.toolbox.SCBitmapLruCache
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the lazily created Volley request queues and the image loader.
 */
@Singleton
class SCVolleyUtil @Inject constructor(application: Application, private val requestQueueFactory: SCRequestQueueFactory, bitmapLruCache: SCBitmapLruCache) {

    private val okHttpQueueLazy: Lazy<RequestQueue> = lazy { requestQueueFactory.createOkHttpRequestQueue(application) }
    private val hurlQueueLazy: Lazy<RequestQueue> = lazy { requestQueueFactory.createHurlRequestQueue(application) }
    /**
     * Reading hurlRequestQueue here means the first imageLoader access also creates the Hurl
     * queue, which the loader and direct callers then share.
     */
    private val imageLoaderLazy = lazy { ImageLoader(hurlRequestQueue, bitmapLruCache) }

    /**
     * Returns a new blocking future on each call, unrelated to the queues held here.
     */
    fun <V> createFuture(): RequestFuture<V> {
        return RequestFuture.newFuture()
    }

    val imageLoader: ImageLoader
        get() = imageLoaderLazy.value
    val hurlRequestQueue: RequestQueue
        get() = hurlQueueLazy.value
    val okHttpRequestQueue: RequestQueue
        get() = okHttpQueueLazy.value
}
