/*
 * Pairs an alert criteria id with the search type it belongs to.
 */
package app.model

import app.database.SearchType

typealias AlertCriteriaModel = SCAlertCriteriaModel

data class SCAlertCriteriaModel constructor(
    val id: Any,
    val searchType: SearchType
) {
    companion object {
        /**
         * Returns null unless both the id and the search type are given, so no half-filled
         * criteria are built.
         */
        fun create(id: Any?, searchType: SearchType?): SCAlertCriteriaModel? {
            return if (id != null && searchType != null) {
                SCAlertCriteriaModel(id, searchType)
            } else {
                null
            }
        }
    }
}
