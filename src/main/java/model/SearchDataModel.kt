package model

/** The recent search reference, under the name the recent search repository declares. */
typealias SearchDataModel = RecentSearchModel
