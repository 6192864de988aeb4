/*
 * Supplies Toothpick modules as an array, ready to pass to a scope's installModules.
 */
package app.resources4

import toothpick.config.Module

/**
 * The modules that every activity scope installs besides the activity's own.
 */
interface AdditionalActivityModulesProvider {
    val modules: Array<Module>
}
