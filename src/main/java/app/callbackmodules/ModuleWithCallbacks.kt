package app.callbackmodules

import app.core.Module

/**
 * A module that is handed a ModuleCallbacks when it is created.
 */
interface ModuleWithCallbacks : Module
