/*
 * Shows the skills read from a parsed CV as removable chips and keeps them in step with
 * CvSkillsViewModel. Skills load once on first creation, and each skillsState emission rebuilds
 * the chip group and the count label. A skill picked on another screen comes back through
 * onActivityResult and is passed to the view model. A second view model, owned by scActivity, is
 * shared with the host: its step actions are forwarded to the skills view model, and the fragment
 * reports back through onStepLoaded.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.model.AutoSuggestModel as SCAutoSuggestModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.toUnit
import com.stepstone.base.core.ui.utils.extensions.performWithoutLayoutTransition
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.cvverification.CvVerificationNavigator
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import cvbinding.CvSkillsListBinding
import app.model.SkillModel
import injection.ServiceLocator as JavaClassMapping
import loginfeature.R
import toothpick.ktp.delegate.EagerDelegateProvider

class CvSkillsVerificationFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_cv_skills_list

    /**
     * Scoped to this fragment, so its state lasts as long as the fragment does.
     */
    private val skillsViewModel: CvSkillsViewModel by lazy {
        ViewModelProvider(this, JavaClassMapping.getInstance(ViewModelFactory::class.java)).get(CvSkillsViewModel::class.java)
    }

    /**
     * Scoped to scActivity instead of the fragment, so the same instance is returned to anything
     * else that asks that owner with this factory.
     */
    private val verificationViewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(scActivity, JavaClassMapping.getInstance(ViewModelFactory::class.java)).get(CvVerificationViewModel::class.java)
    }

    private val navigator: CvVerificationNavigator by EagerDelegateProvider(CvVerificationNavigator::class.java)

    private lateinit var binding: CvSkillsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The skills are loaded only on first creation, because the retained view model keeps its
        // state across recreation.
        if (savedInstanceState == null) {
            skillsViewModel.loadSkills()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CvSkillsListBinding.inflate(inflater, container, false)
        binding.viewModel = skillsViewModel
        // Ties the layout's data bindings to the view's lifecycle rather than the fragment's, so
        // updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeSkills()
        observeViewModels()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The non-null assertion and cast below rely on isValidSkillResult having checked the
        // request code, the result, a non-null intent and the extra.
        if (isValidSkillResult(requestCode, resultCode, data)) {
            (data!!.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel).apply {
                skillsViewModel.addSkill(description)
            }
        }
    }

    private fun observeViewModels() {
        skillsViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                CvSkillsViewModel.NavigationEvent.NAVIGATE_TO_OPPORTUNITIES -> {
                    navigator.navigateToOpportunities(this)
                }
                CvSkillsViewModel.NavigationEvent.NAVIGATE_TO_ADD_SKILL -> {
                    navigator.navigateToAddSkill()
                }
            }.toUnit
        }

        verificationViewModel.stepAction.observe(viewLifecycleOwner) { event ->
            when (event) {
                CvVerificationViewModel.StepAction.SHOW_FINISH_DIALOG -> {
                    skillsViewModel.onFinishDialogRequested()
                }
                CvVerificationViewModel.StepAction.FINISH -> {
                    skillsViewModel.onFinishRequested()
                }
            }.toUnit
        }
    }

    private fun addSkill(skill: SkillModel) {
        binding.skillsGroup.apply {
            // The close icon only asks the view model to remove the skill. The chip stays until
            // skillsState emits again and the group is rebuilt.
            val chip = createChip(this).apply {
                text = skill.name
                setOnCloseIconClickListener { onSkillRemoveClicked(skill, it) }
            }

            addView(chip)
        }
    }

    private fun createChip(skillsGroup: ChipGroup) =
            layoutInflater.inflate(R.layout.sc_chip_skill, skillsGroup, false) as Chip

    private fun observeSkills() {
        // For example, a Loaded state with 3 skills clears the group, adds 3 chips and uses 3 both
        // to pick the plural form and as its format argument.
        skillsViewModel.skillsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CvSkillsViewModel.SkillsState.Loaded -> {
                    showSkills(state.skills)
                    showSkillsCount(state.skills.size)
                }
                CvSkillsViewModel.SkillsState.Loading -> Unit
            }.toUnit

            // Runs on every emission, Loading included, so the host view model hears of the step
            // each time the state changes.
            verificationViewModel.onStepLoaded()
        }
    }

    private fun showSkillsCount(skillsSize: Int) {
        binding.skillsCount.text = formatSkillsCount(skillsSize)
    }

    private fun formatSkillsCount(skillsSize: Int): String {
        // The count is the plural quantity and also its format argument. The result is then placed
        // inside a separate label string.
        val skillsCountString = resources.getQuantityString(R.plurals.profile_skills_item_count, skillsSize, skillsSize)
        return resources.getString(R.string.profile_skills_item_count_label, skillsCountString)
    }

    private fun showSkills(skills: List<SkillModel>) {
        binding.skillsGroup.performWithoutLayoutTransition {
            // Every chip is removed before adding, so each state replaces the whole list instead
            // of adding to it.
            removeAllViews()
            skills.forEach { skill -> addSkill(skill) }
        }
    }

    private fun onSkillRemoveClicked(skill: SkillModel, v: View) {
        skillsViewModel.removeSkill(skill)
    }

    private fun isValidSkillResult(requestCode: Int, resultCode: Int, data: Intent?) =
            requestCode == 18 &&
                    resultCode == Activity.RESULT_OK &&
                    null != data && data.hasExtra("autoSuggestItem") &&
                    (data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel).description.isNotEmpty()
}
