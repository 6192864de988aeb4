package event

/** The initialization parameters, InitializationParams, under the name the search entry uses. */
typealias SearchEventParams = initialization.InitializationParams
