/*
 * Builds a single display line for a search by asking SCCriteriaLabelUtil for the job title label
 * and the location label, then joining the two with a comma and a space.
 */
package com.stepstone.base.util

import com.stepstone.base.domain.model.SearchCriteria
import toothpick.InjectConstructor

/**
 * One line for a search: its job title and its location ("all jobs" / "all locations" when not
 * given), separated by a comma.
 */
@InjectConstructor
class SearchCriteriaLabelFormatter(private val criteriaLabelUtil: SCCriteriaLabelUtil) {

    fun formatLabel(searchCriteria: SearchCriteria): String =
        "${criteriaLabelUtil.getJobTitleLabelFromDomain(searchCriteria)}, ${criteriaLabelUtil.getLocationLabelFromDomain(searchCriteria)}"
}
