package errors

/** The request failure that a ResultCallback receives, under the name these files import. */
typealias RequestError = exceptions.SCIOException
