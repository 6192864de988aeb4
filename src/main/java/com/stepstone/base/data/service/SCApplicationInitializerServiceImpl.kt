/*
 * Adapts the listener-based SCApplicationInitializerProxy to a Completable. Each subscription
 * calls execute with a fresh listener and the given parameters.
 */
package com.stepstone.base.data.service

import app.search.input.InitializationContract
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import initialization.InitializationParams
import io.reactivex.Completable
import listener.InitializerListener
import javax.inject.Inject

/**
 * Runs the app's start-up steps (configuration, criteria, session) and completes when the data is
 * ready; a start-up that asks for a retry fails the Completable, so the caller can offer one.
 */
class SCApplicationInitializerServiceImpl @Inject constructor(
    private val applicationInitializer: SCApplicationInitializerProxy
) : InitializationContract {

    /**
     * Completable.create defers the call, so nothing starts until subscribe. Subscribing twice
     * runs the initializer twice.
     */
    override fun initializeApplication(configuration: InitializationParams): Completable = Completable.create { emitter ->
        applicationInitializer.execute(object : InitializerListener {
            override fun onDataReady() {
                emitter.onComplete()
            }

            override fun onRetry() {
                // The subscriber sees only this fixed message, since onRetry gives no cause to
                // pass on.
                emitter.onError(IllegalStateException("The application could not be initialised"))
            }
        }, configuration)
    }
}
