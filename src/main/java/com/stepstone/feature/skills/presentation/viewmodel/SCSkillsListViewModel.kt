/*
 * Deletes a locally stored skill by its local id and records the deletion, and reports when the
 * skills list is shown. Every public action ends in a call to the skills event tracking
 * repository.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase
import repository.SkillsEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsListViewModel(
    private val deleteLocalSkillUseCase: SCDeleteLocalSkillUseCase,
    private val skillsEventTrackingRepository: SkillsEventTrackingRepository
) : ViewModel() {

    private fun deleteLocalSkill(localId: Long?) {
        // The deletion is tracked as soon as execute returns, with no check of the id or of any
        // result, so a null id is still counted as a deletion.
        deleteLocalSkillUseCase.execute(params = localId)
        skillsEventTrackingRepository.trackSkillDeleted()
    }

    fun deleteSkill(localId: Long?) {
        deleteLocalSkill(localId)
    }

    fun onViewShown() {
        skillsEventTrackingRepository.trackSkillsPresent()
    }

}
