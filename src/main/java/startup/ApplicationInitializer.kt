/*
 * A single entry point that starts initialization and reports completion through a listener.
 */
package startup

import initialization.InitializationParams
import listener.InitializerListener

/**
 * Runs the application initialization (settings, country, remote configuration, data that the
 * screens need) and tells [listener] when it is done.
 */
interface ApplicationInitializer {

    /**
     * An omitted configuration means a new default InitializationParams on each call.
     */
    fun execute(listener: InitializerListener, configuration: InitializationParams = InitializationParams())
}
