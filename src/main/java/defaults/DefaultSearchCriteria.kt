package defaults

import com.stepstone.base.domain.model.SearchCriteria

/**
 * The criteria an alert form starts with: nothing chosen yet.
 */
val DEFAULT_SEARCH_CRITERIA: SearchCriteria = SearchCriteria.empty()
