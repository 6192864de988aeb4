package com.stepstone.base.common.initializer

import listener.InitializerListener
import javax.inject.Inject
import startup.ApplicationInitializer
import startup.InitializerConfiguration

/**
 * Exposes the executor as an ApplicationInitializer; start is forwarded unchanged.
 */
class SCApplicationInitializerProxy @Inject constructor(private val executor: SCApplicationInitializerExecutor) : ApplicationInitializer {

    override fun start(listener: InitializerListener,
                       configuration: InitializerConfiguration) {
        executor.start(listener, configuration)
    }
}
