package com.stepstone.base.domain.interactor.alerts

import frequency.defaultFrequency
import com.stepstone.base.db.model.AlertFrequency
import toothpick.InjectConstructor

@InjectConstructor
class GetDefaultAlertFrequencyUseCase {

    /**
     * Returns the shared default frequency so every caller gets the same default.
     */
    fun getDefaultFrequency(): AlertFrequency {
        return defaultFrequency
    }
}
