package app.network

/** The request failure type of the api errors, under the name that they extend. */
typealias BaseError = exceptions.SCIOException
