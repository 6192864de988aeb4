/*
 * Holds the inputs for one search request: criteria, page, sorting and section restriction.
 */
package app.model

import com.stepstone.base.domain.model.SearchCriteria

data class SCSearchParamsModel(
    val searchCriteriaModel: SearchCriteria,
    val pageToLoad: Int,
    val sortKey: String,
    val sortOrder: String,
    val shouldRequestOffersFromMainSectionOnly: Boolean
)
