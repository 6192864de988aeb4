/*
 * Factory contract producing a payload module from a module context.
 */
package app.core

interface PayloadModuleFactory {

    fun create(context: ModuleContext): PayloadModule
}
