/*
 * Injectable class that holds the application, a queue factory and a request factory as private
 * properties and declares no other members.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.stepstone.base.network.factory.SCRequestFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCUrlRedirectInterceptor(
    private val application: Application,
    private val requestQueueFactory: SCRequestQueueFactory,
    private val requestFactory: SCRequestFactory
)
