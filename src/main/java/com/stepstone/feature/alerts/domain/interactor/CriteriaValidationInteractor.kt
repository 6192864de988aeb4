/*
 * Turns a nullable SearchCriteria into a two-value enum, so callers branch on a named result
 * rather than a Boolean.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SearchCriteria
import toothpick.InjectConstructor

/**
 * Tells whether a search can be kept as an alert: it needs something to search for.
 */
@InjectConstructor
class CriteriaValidationInteractor {

    /**
     * A null criteria counts as Invalid, just like isValid() returning false.
     */
    fun validate(criteria: SearchCriteria?): ValidationResult =
        if (criteria?.isValid() == true) ValidationResult.Valid else ValidationResult.Invalid

    enum class ValidationResult {
        Valid,
        Invalid
    }
}
