package app.callbacks

/**
 * The way back from a module to the one that created it.
 */
interface ModuleCallbacks
