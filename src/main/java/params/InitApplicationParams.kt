package params

/** The initialization parameters, InitializationParams, under the name the splash screen uses. */
typealias InitApplicationParams = initialization.InitializationParams
