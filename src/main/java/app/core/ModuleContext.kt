/*
 * Gives a module factory three read-only values; configuration is an untyped map from keys to
 * values.
 */
package app.core

import android.app.Application

/**
 * What a factory is given to build its module from: the application, the name of this tracking
 * instance and the configuration it was set up with.
 */
interface ModuleContext {
    val application: Application
    val instanceName: String
    val configuration: Map<String, Any>
}
