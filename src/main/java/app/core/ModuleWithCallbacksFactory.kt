/*
 * Builds a callback-driven module from a module context and its callbacks.
 */
package app.core

import app.callbackmodules.ModuleWithCallbacks
import app.callbacks.ModuleCallbacks

interface ModuleWithCallbacksFactory {

    fun create(context: ModuleContext, callbacks: ModuleCallbacks): ModuleWithCallbacks
}
