/*
 * Shows the experience step of the salary planner: location and job-title search inputs, plus two
 * chip groups for picking skills. Suggested skills sit in an expandable group and chosen ones in a
 * selected group, while the skills field held by the view model is the source of truth. Checking a
 * suggestion hides it and adds it to the field. Unchecking or closing a selected chip removes it
 * and shows the suggestion again. Each change to the field's LiveData rebuilds the selected group.
 * Search inputs are attached in onResume and detached in onPause, and the view model's navigation
 * event moves on to the training step.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.orThrow
import com.stepstone.base.core.ui.utils.extensions.hide as makeGone
import com.stepstone.base.core.ui.utils.extensions.show as makeVisible
import app.text.watch.afterTextChangedWatcher as textWatcher
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.salaryplanner.common.view.chip.SCExpandableChipGroup
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner
import com.stepstone.feature.salaryplanner.presentation.experience.viewmodel.SCSalaryPlannerExperienceViewModel
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator

import databinding.FragmentSalaryPlannerExperienceBinding

import injection.ServiceLocator.getInstance

import resources.R

import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer as Skill

import toothpick.ktp.delegate.EagerDelegateProvider

import ui.addSkillChip
import binding.bindData
import lifecycle.initialize as bindLifecycle
import ui.findExactSkill
import ui.findSkillAt
import ui.toSkill

class SCSalaryPlannerExperienceFragment : SCFragment(), ChipGroup.OnCheckedChangeListener {

    override fun getLayoutResId(): Int = R.layout.fragment_salary_planner_experience
    /**
     * Set only between onCreateView and onDestroyView; the binding getter and every view getter
     * below depend on it being non-null.
     */
    private var _binding: FragmentSalaryPlannerExperienceBinding? = null
    private val viewModel by lazy {
        ViewModelProvider(this, getInstance(ViewModelFactory::class.java))[SCSalaryPlannerExperienceViewModel::class.java]
    }
    private val navigator: SCSalaryPlannerNavigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    // region - ui elements
    private val binding get(): FragmentSalaryPlannerExperienceBinding = _binding.orThrow()
    private val locationInput get(): SCSalaryPlannerInputSpinner = binding.experienceEmployerLocationInput
    private val jobInput get(): SCSalaryPlannerInputSpinner = binding.experienceJobInputSpinner
    private val selectedSkillsGroup get(): ChipGroup = binding.experienceSelectedSkills
    private val skillsGroup get(): SCExpandableChipGroup = binding.experienceSkills
    private val skillsInput get(): SCSalaryPlannerInputSpinner = binding.experienceSkillsInput

    // region - lifecycle
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // These observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance rather than per view.
        observeNavigation()
        observeSelectedSkills()
        bindLifecycle(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindData<FragmentSalaryPlannerExperienceBinding>(
            inflater, container, R.layout.fragment_salary_planner_experience
        ).apply {
            // Hands the view model to the layout binding so that layout expressions can reach it.
            setViewModel(this@SCSalaryPlannerExperienceFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no view reference outlives the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: query observation is set up again each time the fragment resumes,
        // so it must be torn down here.
        locationInput.disposeDebounce()
        jobInput.disposeDebounce()
    }

    override fun onResume() {
        super.onResume()
        locationInput.observeQuery { viewModel.searchEmployerLocations(it) }
        jobInput.observeQuery { viewModel.searchJobTitles(it) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        viewModel.observeClearSkills(this) { clearSkills() }
        viewModel.observeSkillSelected(this) { onSkillSelected(it) }
        selectedSkillsGroup.setOnCheckedChangeListener(this)
        skillsGroup.expandableChipGroup.setOnCheckedChangeListener(this)
        skillsInput.spinnerInput.addTextChangedListener(textWatcher { viewModel.onSkillsQueryChanged(it) })
    }
    // endregion

    // region - validation
    fun validate() {
        viewModel.validate()
    }
    // endregion

    // region - skills
    private fun clearSkills() {
        clearSelectedSkills()
    }

    private fun onSkillSelected(skill: Skill) {
        addChipIfAbsent(skill)
    }

    override fun onCheckedChanged(chipGroup: ChipGroup, checkedId: Int) {
        // One listener serves both groups; which group fired decides whether the checked chip is
        // added or removed.
        when (chipGroup) {
            skillsGroup.expandableChipGroup -> addSkillAt(checkedId)
            selectedSkillsGroup -> removeSkillAt(checkedId)
        }
    }

    private fun onSkillCloseClicked(chip: Chip, view: View) = removeSkillAt(chip.id)

    private fun observeSelectedSkills() {
        viewModel.getSkillsField().getSkillsLiveData().observe(this) { onSkillStateChanged(it) }
    }

    private fun addChipIfAbsent(skill: Skill) {
        // Adds a skill only when the selected group has no exact match, so a repeated selection
        // event creates no duplicate chip.
        if (selectedSkillsGroup.findExactSkill(skill) == null) {
            selectSkill(skill)
        }
    }

    private fun onSkillStateChanged(list: List<Skill>?) {
        // Rebuilds the whole selected group from the list each time. A null list leaves the group
        // empty.
        selectedSkillsGroup.removeAllViews()
        list?.forEach {
            // Closing a chip goes through removeSkillAt with that chip's id, the same path as
            // unchecking it.
            selectedSkillsGroup.addSkillChip(it).also { chip ->
                chip.setOnCloseIconClickListener { view -> onSkillCloseClicked(chip, view) }
            }
        }
    }

    private fun addSkillAt(checkedId: Int) {
        // The matched suggestion is hidden so it cannot be picked twice, and the error is cleared
        // because at least one skill is now selected.
        skillsGroup.expandableChipGroup.findSkillAt(checkedId)
            ?.also {
                it.makeGone()
                selectSkill(it.toSkill())
                skillsInput.clearError()
            }
        // Runs whether or not a chip matched, so the suggestion group always gets the field's
        // current selection.
        skillsGroup.setSelectedSkills(viewModel.getSkillsField().getSelectedSkills())
    }

    private fun removeSkillAt(checkedId: Int) {
        selectedSkillsGroup.findSkillAt(checkedId)
            ?.also {
                val skill = it.toSkill()
                val skillsField = viewModel.getSkillsField()
                skillsField.removeSkill(skill)
                // An empty selection puts the error back on the skills input.
                if (skillsField.isEmpty()) {
                    skillsInput.showError()
                }

                // The removed skill reappears among the suggestions, and the suggestion group's
                // checked state is reset.
                skillsGroup.expandableChipGroup.findExactSkill(skill)
                    ?.makeVisible()
                skillsGroup.expandableChipGroup.clearCheck()
            }
    }

    private fun selectSkill(skill: Skill) = viewModel.getSkillsField().addSkill(skill)
    private fun clearSelectedSkills() {
        // Both the chip views and the field are cleared. Clearing only the field would rely on the
        // LiveData observer to empty the group.
        selectedSkillsGroup.removeAllViews()
        viewModel.getSkillsField().clearSkills()
    }
    // endregion


    // region - Navigator
    private fun observeNavigation() {
        viewModel.getNavigationEvent().observe(this) { onNavigateEvent(it) }
    }

    private fun onNavigateEvent(it: Boolean?) {
        // Only an explicit true navigates; false and null are ignored.
        if (it == true) {
            navigator.navigateToTraining()
        }
    }
    // endregion
}
