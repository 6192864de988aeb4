/*
 * Shows the user's skills as removable chips plus a count label, driven by the activity-wide
 * skills state. Each Content state is compared with the previous list: a single removal drops just
 * that chip, and any other change rebuilds the whole group. Closing a chip asks the list view
 * model to delete the skill, and the change comes back through the observed state.
 */
package app.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.model.SkillModel
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsListViewModel
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsViewModel
import injection.ServiceLocator
import java.util.LinkedList
import logging.Logger
import skillsbinding.SkillsListBinding
import skillsres.LayoutResources
import skillsres.PluralsResources
import app.resources17.StringResources
import com.stepstone.base.core.ui.utils.extensions.performWithoutLayoutTransition

class SkillsListFragment: SCFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: SkillsListBinding

    private val listViewModel: SCSkillsListViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.instance(ViewModelFactory::class.java)).get(SCSkillsListViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so it is shared with other screens of the
     * same activity.
     */
    private val skillsViewModel: SCSkillsViewModel by lazy {
        ViewModelProvider(scActivity, ServiceLocator.instance(ViewModelFactory::class.java)).get(SCSkillsViewModel::class.java)
    }

    /**
     * Snapshot of the list the chips were last built from, in chip order, so chip index equals
     * list index.
     */
    private var selectedSkills: LinkedList<SkillModel> = LinkedList<SkillModel>()

    private fun removeSkill(localId: Long?) {
        listViewModel.deleteSkill(localId)
    }

    /**
     * Returns the index of the one skill that disappeared, or -1 when the change is not exactly
     * one removal. Example: old [A, B, C] and new [A, C] give sizeDiff -1, the copy left is [B],
     * and the result is 1.
     */
    private fun findRemovedIndex(skills: List<SkillModel>): Int {
        val sizeDiff = skills.size - selectedSkills.size
        if (sizeDiff != -1) {
            Logger.analytic("List sizes (old = " + selectedSkills.size + ", new = " + skills.size + "). Item was not removed.")
            return -1
        }
        val skillsCopy = LinkedList<SkillModel>(selectedSkills)
        // Matching relies on SkillModel equality; if more than one element survives, the change is
        // not treated as a single removal.
        skillsCopy.removeAll(skills)
        if (skillsCopy.size != 1) {
            Logger.analytic("Expected to have 1 element left. Actual elements left: " + skillsCopy)
            return -1
        }

        val skillModel = skillsCopy.first
        return selectedSkills.indexOf(skillModel)
    }

    private fun formatSkillsCount(skillsSize: Int): String {
        // The count chooses the plural form and also fills the number into the text; the result is
        // then placed into the label string.
        val pluralsSkillsCount = resources.getQuantityString(PluralsResources.profile_skills_item_count, skillsSize, skillsSize)
        return getString(StringResources.profile_skills_item_count_label, pluralsSkillsCount)
    }

    private fun onSkillsState(state: SCSkillsViewModel.ScreenState) {
        when (state) {
            is SCSkillsViewModel.ScreenState.Content -> {

                // Chips are updated before the count; other states leave the screen as it is.
                updateChips(state.skills)
                updateCount(state.skills.size)
            }
            else -> Unit
        }
    }

    private fun updateCount(count: Int) {
        binding.skillsCountText.text = formatSkillsCount(count)
    }

    private fun updateChips(skills: List<SkillModel>) {
        val removedIndex = findRemovedIndex(skills)
        // Removing one chip keeps the layout transition, so only that chip animates out.
        if (removedIndex != -1) {
            binding.skillsChipGroup.removeViewAt(removedIndex)
        } else {
            // Any other change clears and refills the group with transitions off, so a full
            // rebuild does not animate.
            binding.skillsChipGroup.performWithoutLayoutTransition {
                removeAllViews()
                skills.forEach { skill -> addSkillChip(skill) }
            }
        }
        // A fresh copy, so later diffs compare against what is on screen and not against the
        // caller's list.
        selectedSkills = LinkedList<SkillModel>(skills)
    }

    private fun addSkillChip(skill: SkillModel) {
        val chip = layoutInflater.inflate(LayoutResources.sc_chip_skill,
                binding.skillsChipGroup, false) as Chip
        chip.text = skill.name
        chip.setOnCloseIconClickListener { view -> onChipCloseClicked(skill, view) }
        binding.skillsChipGroup.addView(chip)
    }

    private fun onChipCloseClicked(skill: SkillModel, view: View) {
        // Only the local id is passed; the chip disappears once the resulting state arrives, not
        // here.
        removeSkill(skill.localId)
    }

    override fun getLayoutResId() = LayoutResources.fragment_skills_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SkillsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // with the new view.
        skillsViewModel.screenState.observe(viewLifecycleOwner) { screenState -> onSkillsState(screenState) }
    }

    override fun onResumedWithoutRotation() {
        listViewModel.onViewShown()
    }

    companion object
}
