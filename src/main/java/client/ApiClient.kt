package client

/** The same client as api.ApiClient, under the name these files import. */
typealias ApiClient = api.ApiClient
