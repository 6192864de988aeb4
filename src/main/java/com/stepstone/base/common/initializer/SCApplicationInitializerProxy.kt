/*
 * Lets code that depends on the ApplicationInitializer interface start the injected startup
 * executor.
 */
package com.stepstone.base.common.initializer

import initialization.InitializationParams
import listener.InitializerListener
import javax.inject.Inject
import startup.ApplicationInitializer

/**
 * Exposes the executor as an ApplicationInitializer; execute is forwarded unchanged.
 */
class SCApplicationInitializerProxy @Inject constructor(private val executor: SCApplicationInitializerExecutor) : ApplicationInitializer {

    override fun execute(listener: InitializerListener,
                         configuration: InitializationParams) {
        executor.execute(listener, configuration)
    }
}
