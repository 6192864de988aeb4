package request

/** The request failure that a ResultCallback receives, under the name it declares. */
typealias RequestResult = exceptions.SCIOException
