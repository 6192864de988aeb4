/*
 * Reports, through the skills event tracking repository, that the no-skills screen was presented.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.ViewModel
import repository.SkillsEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCNoSkillsViewModel(
    private val skillsEventTrackingRepository: SkillsEventTrackingRepository
) : ViewModel() {

    fun trackNoSkillsScreen() {
        skillsEventTrackingRepository.trackNoSkillsPresent()
    }

}
