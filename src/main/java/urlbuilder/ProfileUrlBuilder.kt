package urlbuilder

/** The same helper as jobaduri.UriBuilderHelper, under the name these files import. */
typealias ProfileUrlBuilder = jobaduri.UriBuilderHelper
