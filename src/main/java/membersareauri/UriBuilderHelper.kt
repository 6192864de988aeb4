package membersareauri

/** The same helper as jobaduri.UriBuilderHelper, under the name these files import. */
typealias UriBuilderHelper = jobaduri.UriBuilderHelper
