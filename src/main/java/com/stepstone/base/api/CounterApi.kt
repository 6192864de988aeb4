package com.stepstone.base.api

import com.stepstone.base.domain.model.SearchCriteria

/**
 * The criteria of a search whose listings are only counted, such as while the user changes the
 * filters.
 */
class CounterApi(searchCriteriaModel: SearchCriteria?) : SearchApi(searchCriteriaModel ?: SearchCriteria.empty())
