package com.stepstone.base.domain.interactor.alerts

import frequency.getDefaultFrequency as getDefaultAlertFrequency
import com.stepstone.base.db.model.AlertFrequency
import toothpick.InjectConstructor

@InjectConstructor
class GetDefaultAlertFrequencyUseCase {

    /**
     * Delegates to the shared default frequency function so every caller gets the same default.
     */
    fun getDefaultFrequency(): AlertFrequency {
        return getDefaultAlertFrequency()
    }
}
