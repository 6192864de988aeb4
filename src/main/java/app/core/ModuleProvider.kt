/*
 * Contract for building a single module from a shared module context.
 */
package app.core

interface ModuleProvider {

    fun createModule(context: ModuleContext): Module
}
