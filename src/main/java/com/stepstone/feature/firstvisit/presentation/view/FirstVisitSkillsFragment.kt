/*
 * Runs the skills step of a first-visit onboarding flow: the user picks skills through an embedded
 * autocomplete child fragment and picks job-type categories as chips. FirstVisitSkillsViewModel
 * drives the screen. Each screenState emission rebuilds both chip groups and sets the
 * autocomplete, category and continue-button state. An AutoSuggestSelected event writes the chosen
 * suggestion into the shared SearchCriteria held by FirstVisitListener, then navigates.
 * Autocomplete picks come back through onActivityResult2 and go to the view model. The child
 * fragment is set up in onFragmentActivityCreated, and the binding and listener are set up in
 * onCreateView and onViewCreated.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.jobtype.JobType
import app.firstvisit.databinding.FirstVisitSkillsBinding
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.core.autocomplete.presentation.view.input.SCAutoCompleteComponent
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel
import autocomplete2.ActivityResultListener
import firstvisit.FirstVisitListener
import app.textstyle.HighlightStyle
import injection.ServiceLocator
import util.ListUtils
import toothpick.ktp.delegate.EagerDelegateProvider
import bindingutil.inflateBinding
import app.search.tracking2.withoutLayoutTransition
import app.search.tracking2.setClickAction
import app.model.AutoSuggestModel
import app.model.SelectableSkillModel
import app.resources21.LayoutIds
import app.resources21.StringResources
import app.resources21.ViewIds

class FirstVisitSkillsFragment : SCFragment(), ActivityResultListener {

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    /**
     * The view model is built on first access, and the factory comes from ServiceLocator. The
     * viewModel property below delegates to this Lazy, so this declaration must stay above it;
     * otherwise the delegate would read a property that is not yet initialized.
     */
    private val viewModelLazy: Lazy<FirstVisitSkillsViewModel> = lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(FirstVisitSkillsViewModel::class.java)
    }
    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)
    private val spannableUtil: SpannableUtil by EagerDelegateProvider(SpannableUtil::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    private lateinit var skillsAutoCompleteFragment: SCAutoCompleteFragment
    private lateinit var firstVisitListener: FirstVisitListener

    private var _binding: FirstVisitSkillsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must run only while
     * the view exists.
     */
    private val binding: FirstVisitSkillsBinding get() = requireNotNull(_binding)

    override fun getLayoutResId(): Int = LayoutIds.fragment_skills

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // Reusing a fragment found in the container avoids adding a second autocomplete fragment
        // when the fragment manager restores the child after recreation.
        skillsAutoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before anything reads firstVisitModel or calls
        // sendAutoSuggestResult, because the lateinit would throw otherwise.
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
        setupViews()
        observeViewModel()
        // Observers are attached first, so the state produced by initJobTypes reaches them.
        viewModel.initJobTypes()
    }

    private fun setupViews() {
        binding.continueButton.setClickAction { viewModel.onContinueClicked() }
        binding.skillsTitleLabel
            .text = createHighlightedText(
                getString(StringResources.onboarding_skill_multiple_headline),
                getString(StringResources.onboarding_skill_multiple_highlight))

        binding.categoriesTitleLabel
            .text = createHighlightedText(
                getString(StringResources.onboarding_categorie_headline),
                getString(StringResources.onboarding_categorie_highlight))
    }

    // highlights every occurrence of the pattern inside the input
    private fun createHighlightedText(input: String, pattern: String): Spannable {
        val indices = ListUtils.findMatchIndices(input, pattern)
        val style = HighlightStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createSpan(requireContext())
        // The pattern length goes with the match indices, so each span can cover a whole match
        // rather than only its start.
        return spannableUtil.applySpans(input, pattern.length, indices, style)
    }

    private fun observeViewModel() {

        // Every emission redraws all chips and reapplies every flag, so the rendered screen
        // depends only on the latest state.
        viewModel.screenState.observe(viewLifecycleOwner) {
            renderSkills(it.skills)
            renderCategories(it.categories)
            setAutoCompleteEnabled(it.autoSuggestEnabled)
            setCategoriesVisible(it.categoriesSelectionEnabled)
            setContinueButtonEnabled(it.continuationEnabled)
        }

        viewModel.events.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is FirstVisitSkillsViewModel.Event.AutoSuggestSelected -> {
                    // The new criteria reach the listener before navigation, so the listener
                    // already holds them when the step changes.
                    sendAutoSuggestResult(screenAction.autoSuggestModel)
                    navigator.navigateToScreen(FirstVisitStep.SkillsStep)
                }
            }
        }
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FirstVisitSkillsBinding {

        return inflateBinding<FirstVisitSkillsBinding>(inflater, container, LayoutIds.fragment_skills)
            .also {
                // Binding the view model here forces the lazy to resolve when the view is created,
                // if it has not resolved already.
                it.setViewModel(viewModel)
            }
    }

    private fun renderCategories(categories: List<JobType>) {
        binding.categoriesGroup.withoutLayoutTransition {
            // Old chips are removed first, so repeated emissions do not pile up duplicates.
            removeAllViews()
            categories.forEach {
                addCategoryChip(categoryToLabel(it))
            }
        }
    }

    private fun renderSkills(skills: List<SelectableSkillModel>) {
        binding.skillsGroup.withoutLayoutTransition {
            removeAllViews()
            skills.forEach {
                addSkillChip(it)
            }
        }
    }

    private fun addSkillChip(selectableSkill: SelectableSkillModel) {
        (layoutInflater.inflate(LayoutIds.item_what_chip_closable, binding.skillsGroup, false) as Chip)
            .apply {
                text = selectableSkill.skill.name
                isChecked = selectableSkill.isSelected
                // The tag keeps the whole SelectableSkillModel on the chip view.
                tag = selectableSkill

                setOnCloseIconClickListener {
                    // Only the close icon reports back. The view model decides the new selection,
                    // and the next state emission redraws the chip.
                    viewModel.onSkillToggled(selectableSkill)
                }
                binding.skillsGroup.addView(this, binding.skillsGroup.childCount)
            }
    }

    private fun addCategoryChip(label: String) {
        (layoutInflater.inflate(LayoutIds.item_what_chip_skill, binding.skillsGroup, false) as Chip)
            .apply {
                text = label
                tag = label
                // Both arguments are ignored, so checking and unchecking both report the same
                // label.
                setOnCheckedChangeListener { _, _ ->
                    viewModel.onCategorySelected(label)
                }
                binding.categoriesGroup.addView(this,
                    binding.categoriesGroup.childCount)
            }
    }

    /**
     * As an expression this when must cover every JobType value, so a new enum value will not
     * compile until it gets a label here.
     */
    private fun categoryToLabel(onBoardingCategoryType: JobType): String =
        when(onBoardingCategoryType) {
            JobType.MINI_JOB -> getString(StringResources.onboarding_categorie_mini_job)
            JobType.TEMPORARY_JOB -> getString(StringResources.onboarding_categorie_temporary_job)
            JobType.GRADUATE -> getString(StringResources.onboarding_categorie_graduate)
            JobType.TRAINNE -> getString(StringResources.onboarding_categorie_trainee)
            JobType.MARKETING -> getString(StringResources.onboarding_categorie_marketing)
            JobType.QUEREINSTEIGER -> getString(StringResources.onboarding_categorie_quereinsteiger)
        }

    private fun setAutoCompleteEnabled(enabled: Boolean) {
        // The autocomplete component lives inside the child fragment's container, so it is looked
        // up by id there rather than through the binding.
        binding.skillsAutoSuggestContainer
            .findViewById<SCAutoCompleteComponent>(ViewIds.autoCompleteComponent)
            .setEditTextEnabled(enabled)

        // This runs on every state emission with auto-suggest disabled, so each such emission
        // shows the limit snackbar again.
        if (!enabled) {
            showLimitSnackbar()
        }
    }

    private fun setCategoriesVisible(visible: Boolean) {
        binding.categoriesVisibilityGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setContinueButtonEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    private fun showLimitSnackbar() {
        // Anchoring to the continue-button container places the snackbar relative to that
        // container.
        notificationUtil.showSnackbar(
            getString(StringResources.onboarding_snackbar_limit), 0)
            .setAnchorView(ViewIds.continueButtonContainer)
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // From API 33 the typed overload is used; older versions use the untyped call plus a cast.
        // In both branches, missing data or a missing extra yields null.
        val autoSuggest: AutoSuggestModel? = if (Build.VERSION.SDK_INT >= 33) {
            data?.getSerializableExtra("autoSuggestItem", AutoSuggestModel::class.java)
        } else {
            data?.getSerializableExtra("autoSuggestItem") as AutoSuggestModel?
        }
        // The autocomplete input is cleared whether or not a suggestion came back. requestCode is
        // not checked.
        skillsAutoCompleteFragment.apply {
            clearResultsForTest()
            setSearchText("")
        }

        if (autoSuggest != null) {
            viewModel.onAutoSuggestSelected(autoSuggest)
        }
    }

    private fun sendAutoSuggestResult(autoSuggest: AutoSuggestModel) {
        // copy keeps every other criteria field and replaces only what.
        val newModel = firstVisitModel
            .copy(what = autoSuggest)
        firstVisitListener.setCriteria(newModel)
    }

    /**
     * Looks up skillsAutoSuggestContainer, the same container that creation adds to, so a restored
     * fragment is found.
     */
    private fun findAutoCompleteFragment() = childFragmentManager.findFragmentById(ViewIds.skillsAutoSuggestContainer) as? SCAutoCompleteFragment

    /**
     * The result of also is cast, so a factory returning another fragment type throws
     * ClassCastException here.
     */
    private fun createAutoCompleteFragment() =
        autoCompleteFragmentFactory
            .createAutoCompleteFragment(SCAutoCompleteType.Skills,
                AutoSuggestModel(),
                getString(StringResources.onboarding_skill_input_placeholder),
                false,
                false)
            .also {
                addChildFragment(it, ViewIds.skillsAutoSuggestContainer)
            } as SCAutoCompleteFragment

    override fun onResumedWithoutRotation() {
        // The view model is notified each time the base class invokes this resume hook.
        viewModel.onPageShown()
    }

    /**
     * The criteria are read from the listener on every access instead of being cached, so each
     * read sees the listener's current value.
     */
    private val firstVisitModel: SearchCriteria get() = firstVisitListener.getSearchCriteria()

    private val viewModel: FirstVisitSkillsViewModel by viewModelLazy

}
