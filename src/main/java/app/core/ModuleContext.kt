package app.core

/**
 * What a factory is given to build its module from.
 */
interface ModuleContext
