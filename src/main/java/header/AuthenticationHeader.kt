package header

/** The same "Authorization: Bearer <token>" header as auth2.BearerAuthHeader, under the name these files import. */
internal typealias AuthenticationHeader = auth2.BearerAuthHeader
