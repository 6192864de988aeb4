/*
 * Runs the first-visit "what" step, where an embedded autocomplete fragment collects a job title
 * and a chip group below it lists skills the user can toggle or add to. Input goes into
 * FirstVisitWhatViewModel. Its skillsListLive redraws the chips, and its actions stream decides
 * whether the skill container shows or hides, whether the autocomplete is removed, or whether the
 * flow moves to the summary. The shared view model is scoped to the activity, so its navigation
 * and summary events are shared beyond this fragment. Search criteria live in the host listener,
 * read through getSearchCriteria and replaced through setCriteria. firstVisitListener is assigned
 * in onViewCreated, and onResume and every click or event handler that reads it depend on that
 * having happened first.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bindingutil.inflateBinding
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel
import app.firstvisit.databinding.FirstVisitWhatBinding
import app.model.AutoSuggestModel
import app.model.SCSelectableSkillModel
import firstvisit.FirstVisitContract
import firstvisit.FirstVisitListener
import injection.ServiceLocator
import autocomplete2.ActivityResultListener
import res.R
import toothpick.ktp.delegate.inject
import app.search.tracking2.gone
import app.search.tracking2.withoutLayoutTransition
import app.search.tracking2.setClickAction
import app.search.tracking2.show

class FirstVisitWhatFragment : SCFragment(), ActivityResultListener, FirstVisitContract {

    companion object {}

    private val navigator: FirstVisitNavigator by inject()
    private val animationUtils: SCAnimationUtil by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by inject()

    /**
     * Fragment-scoped and created lazily, so its first access is in inflateBinding during
     * onCreateView.
     */
    private val whatViewModel: FirstVisitWhatViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(FirstVisitWhatViewModel::class.java)
    }
    /**
     * Scoped to scActivity rather than this fragment, so the instance outlives this view and is
     * shared with anything else using the same activity scope.
     */
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(scActivity, ServiceLocator.get(ViewModelFactory::class.java)).get(FirstVisitSharedViewModel::class.java)
    }

    /**
     * Nulled in onDestroyView so the fragment holds no views between view destruction and
     * recreation; binding() throws during that gap.
     */
    private var binding: FirstVisitWhatBinding? = null
    /**
     * Assigned in onFragmentActivityCreated; applySuggestion, removeAutoCompleteFragment and the
     * continue button read it, so they must not run before that.
     */
    private lateinit var autoCompleteFragment: SCAutoCompleteFragment
    private lateinit var firstVisitListener: FirstVisitListener

    override fun skip() {
        whatViewModel.onClearAll()
    }

    override fun getLayoutResId() = R.layout.fragment_what

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // Reusing a child fragment already attached to autosuggestContainer avoids adding a second
        // copy when the child fragment manager has restored one.
        autoCompleteFragment = findAutoCompleteFragment()
            ?: createAutoCompleteFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("autoSuggestItem")) {
                val autosuggestItem = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
                // Suggestions with an empty description are dropped, so no blank skill is added.
                if (autosuggestItem.description.isNotEmpty()) {
                    val autoSuggestModel = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
                    whatViewModel.addSkill(autoSuggestModel.description)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reads the current value directly instead of waiting for the observer, so returning to
        // the screen with skills present shows the container; a null or empty list leaves
        // visibility unchanged.
        val skills = whatViewModel.skillsListLive.value
        if (!skills.isNullOrEmpty()) showSkillContainerIfNeeded()

        firstVisitListener.setRequestedScreen(R.id.whatFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupNextButton and observeViewModels, whose handlers call
        // searchCriteria() through this listener.
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
        setupNextButton()
        observeViewModels()
    }

    override fun onActivityResult2(resultCode: Int, data: Intent?) {
        // With a suggestion, the criteria and the autocomplete text are updated before the view
        // model hears of it; without one, the navigator shows the what step again.
        if (data != null && data.hasExtra("autoSuggestItem")) {
            val model = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            applySuggestion(model)
            whatViewModel.onAutoSuggestSelected(model)
        } else {
            navigator.navigateToScreen(FirstVisitStep.WhatStep)
        }
    }

    override fun onResumedWithoutRotation() {
        whatViewModel.trackPageViewed()
    }

    /**
     * The trailing chip does not toggle anything; it opens the skills screen through the
     * navigator.
     */
    private fun addSkillAddChip() {
        binding().skillsGroup.addView(
            (layoutInflater.inflate(R.layout.item_what_chip_skill_add, binding().skillsGroup, false) as Chip).apply {
                setClickAction { openNavigation() }
            }
        )
    }

    /**
     * The model is stored in the chip's tag so the change listener reads it back from the button;
     * inserting at childCount appends after existing chips.
     */
    private fun addSkillChip(it: SCSelectableSkillModel) {
        binding().skillsGroup.addView(
            (layoutInflater.inflate(R.layout.item_what_chip_skill, binding().skillsGroup, false) as Chip).apply {
                text = it.skill.name
                isChecked = it.isSelected
                tag = it
                // The new checked state is ignored; toggleSkill in the view model decides the
                // selection.
                setOnCheckedChangeListener { button, _ -> selectSkill(button.tag as SCSelectableSkillModel) }
            },
            binding().skillsGroup.childCount)
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FirstVisitWhatBinding {
        val binding: FirstVisitWhatBinding = inflateBinding(inflater, container, R.layout.fragment_what)
        // Binding the view model lets the layout's data-binding expressions read it, and this is
        // where the lazy whatViewModel is first created.
        binding.setViewModel(whatViewModel)
        return binding
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        // Starts from the view model's last autoSuggestState, or a default AutoSuggestModel when
        // it is null; the new fragment is added to autosuggestContainer before being cast.
        return autoCompleteFragmentFactory.createAutoCompleteFragment(
            SCAutoCompleteType.What,
            whatViewModel.autoSuggestState.value ?: AutoSuggestModel(),
            getString(R.string.sc_lbl_form_job_search_what_hint),
            false,
            false
        )
            .also { addChildFragment(it, R.id.autosuggestContainer) }
            .let { it as SCAutoCompleteFragment }
    }

    private fun expandSkills() {
        // The early return keeps the 1000 ms fade from replaying when the container is already
        // visible.
        if (binding().skillContainer.visibility == View.VISIBLE) return

        binding().skillContainer.show()
        animationUtils.fadeInWithInterpolator(
            1000,
            FastOutSlowInInterpolator(),
            binding().skillContainer
        )
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? =
        childFragmentManager.findFragmentById(R.id.autosuggestContainer) as? SCAutoCompleteFragment

    /**
     * Throws IllegalArgumentException if called after onDestroyView or before onCreateView.
     */
    private fun binding() = requireNotNull(binding)

    private fun searchCriteria() = firstVisitListener.getSearchCriteria()

    private fun removeAutoCompleteFragment() {
        // Removed through its own parent fragment manager, then the navigator shows the what step.
        fragmentUtil.removeFragment(autoCompleteFragment.parentFragmentManager, autoCompleteFragment)
        navigator.navigateToScreen(FirstVisitStep.WhatStep)
    }

    private fun hideSkillContainer() {
        if (binding().skillContainer.visibility == View.VISIBLE) {
            binding().skillContainer.gone()
        }
    }

    private fun applySuggestion(autosuggestItem: AutoSuggestModel) {
        // Replaces the host's criteria with a copy built from the current criteria, passing the
        // suggestion as its first argument.
        firstVisitListener.setCriteria(
            searchCriteria().copy(
                autosuggestItem
            )
        )
        autoCompleteFragment.clearResultsForTest()
        autoCompleteFragment.setSearchText(autosuggestItem.description)
    }

    private fun setupNextButton() {
        binding().continueButton.setClickAction {
            with(whatViewModel) {
                // Hands the typed text and the description already stored in the criteria to the
                // view model, which answers through its actions stream.
                onWhatInputChanged(autoCompleteFragment.getSearchText(), searchCriteria().what.description)
            }
        }
    }

    private fun openNavigation() {
        navigator.navigateToSkills()
    }

    private fun selectSkill(skill: SCSelectableSkillModel) =
        whatViewModel.toggleSkill(skill)

    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // matching the moment binding becomes null.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                FirstVisitSharedViewModel.NavigationEvent.Failure -> showMessage(Message(R.string.generic_error))
                is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> navigator.finishToHome()
                else -> Unit
            }
        })
        sharedViewModel.summaryEvents.observe(viewLifecycleOwner, Observer {
            navigator.navigateToScreen(FirstVisitStep.WhatStep)
        })
        // Every emission rebuilds the whole chip group from the list.
        whatViewModel.skillsListLive.observe(viewLifecycleOwner, Observer { list -> renderSkills(list) })
        whatViewModel.actions.observe(viewLifecycleOwner, Observer {
            when (it) {
                // Idle fades the container in, HasResults shows it without animation, NoResults
                // hides it, Finished removes the autocomplete, and ChangeCriteria applies the
                // suggestion.
                FirstVisitWhatViewModel.SearchEvent.Idle -> expandSkills()
                FirstVisitWhatViewModel.SearchEvent.HasResults -> showSkillContainerIfNeeded()
                FirstVisitWhatViewModel.SearchEvent.NoResults -> hideSkillContainer()
                FirstVisitWhatViewModel.SearchEvent.Finished -> removeAutoCompleteFragment()
                // Cleared passes the current criteria and WhatSummaryStep to the shared view
                // model.
                FirstVisitWhatViewModel.SearchEvent.Cleared ->
                    sharedViewModel.proceedToSummary(searchCriteria(), FirstVisitStep.WhatSummaryStep)
                is FirstVisitWhatViewModel.SearchEvent.ChangeCriteria -> applySuggestion(it.autoSuggestModel)
                else -> Unit
            }
        })
    }

    private fun showMessage(message: Message) {
        notificationUtil.showMessage(message)
    }

    /**
     * Unlike expandSkills, this shows the container at once, with no fade.
     */
    private fun showSkillContainerIfNeeded() {
        if (binding().skillContainer.visibility != View.VISIBLE) {
            binding().skillContainer.show()
        }
    }

    private fun renderSkills(skills: List<SCSelectableSkillModel>) {
        // All chips are removed and recreated inside withoutLayoutTransition, so the group mirrors
        // the list exactly, with the add chip always last.
        binding().skillsGroup.withoutLayoutTransition {
            removeAllViews()
            skills.forEach { addSkillChip(it) }

            addSkillAddChip()
        }
    }
}
