package requesterror

/** The request failure that a ResultCallback receives, under the name these files import. */
typealias ResponseError = exceptions.SCIOException
