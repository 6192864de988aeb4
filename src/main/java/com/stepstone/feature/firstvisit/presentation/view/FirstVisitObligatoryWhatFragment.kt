/*
 * Runs a first-visit screen where the user adds "what" entries through an embedded auto-suggest
 * child fragment, sees them as closable chips, and then either continues or goes to skills. Picks
 * come back through onActivityResult2 and are forwarded to FirstVisitObligatoryWhatViewModel, as
 * are chip closes and button clicks; the fragment never edits the chip list itself. The view model
 * answers on two observed streams. state redraws the input, chips, skills section and continue
 * button. screenActions triggers one-off navigation or the limit snackbar. On continue, the
 * selected entry is written into the listener's SearchCriteria before the child fragment is
 * removed and the navigator moves on.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import autocomplete2.ActivityResultListener
import bindingutil.inflateBinding
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel
import app.firstvisit.databinding.FirstVisitObligatoryWhatBinding
import di.ServiceLocator
import firstvisit.FirstVisitListener
import app.model.AutoSuggestModel
import resources.R
import app.textstyle.HighlightStyle
import toothpick.ktp.delegate.EagerDelegateProvider
import util.ListUtils
import app.search.tracking2.gone
import app.search.tracking2.withoutLayoutTransition
import app.search.tracking2.setClickAction
import app.search.tracking2.show

/**
 * Implements ActivityResultListener so the auto-suggest screen can hand its pick back through
 * onActivityResult2 rather than through the platform result callback.
 */
class FirstVisitObligatoryWhatFragment : SCFragment(), ActivityResultListener {

    /**
     * This is the same layout that inflateBinding inflates in onCreateView, so both must be
     * changed together.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_obligatory_what

    /**
     * The view model is scoped to this fragment through ViewModelProvider, so the chip state
     * outlives configuration changes while the fragment instance is kept. It is created on first
     * use, which is the binding setup in onCreateView.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(FirstVisitObligatoryWhatViewModel::class.java)
    }

    private val navigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val autoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)
    private val spannableUtil by EagerDelegateProvider(SpannableUtil::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * Assigned in onFragmentActivityCreated and read by state rendering and the screen actions.
     * Observers on viewLifecycleOwner only deliver once the view lifecycle is started, which is
     * after this assignment.
     */
    private lateinit var whatAutoCompleteFragment: SCAutoCompleteFragment
    private lateinit var firstVisitListener: FirstVisitListener

    private var _binding: FirstVisitObligatoryWhatBinding? = null
    /**
     * This throws outside the span between onCreateView and onDestroyView, so no binding access
     * may happen after the view is torn down.
     */
    private val binding: FirstVisitObligatoryWhatBinding get() = requireNotNull(_binding)

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // Reuse the fragment restored by the fragment manager, if there is one
        whatAutoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).run {
            _binding = this
            root
        }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener must be resolved before observeViewModel, because a Continue action calls
        // publishWhat, which reads and writes criteria through it.
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)

        bindClickListeners()
        observeViewModel()
    }

    /**
     * Telling the view model the screen was shown again lets it send the current state once more
     * on each resume without a rotation.
     */
    override fun onResumedWithoutRotation() {
        resolveViewModel().onScreenShown()
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // The auto-suggest screen returns the picked item in this extra
        val selected = data?.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        // This runs for every result, including one without a usable pick, before the null check.
        whatAutoCompleteFragment.clearResultsForTest()

        // Only a real pick changes the input text and reaches the view model, which then decides
        // whether to add it or to emit LimitReached.
        if (selected != null) {
            whatAutoCompleteFragment.setSearchText("")
            resolveViewModel().onWhatSelected(selected)
        }
    }

    private fun resolveViewModel(): FirstVisitObligatoryWhatViewModel = viewModelLazy.value

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FirstVisitObligatoryWhatBinding =
        inflateBinding<FirstVisitObligatoryWhatBinding>(inflater, container, R.layout.fragment_obligatory_what).apply {
            // The view model is set on the binding here, so the layout's own bindings can read it
            // as soon as the view exists.
            setViewModel(resolveViewModel())
        }

    /**
     * The child fragment is added under autosuggestContainer. That is the same id
     * findAutoCompleteFragment searches, which is how the lookup finds it again after recreation.
     */
    private fun createAutoCompleteFragment(): SCAutoCompleteFragment =
        autoCompleteFragmentFactory.createAutoCompleteFragment(
            SCAutoCompleteType.What,
            AutoSuggestModel(),
            getString(R.string.onboarding_what_input_placeholder),
            false,
            false,
        ).also { addChildFragment(it, R.id.autosuggestContainer) } as SCAutoCompleteFragment

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? =
        childFragmentManager.findFragmentById(R.id.autosuggestContainer) as? SCAutoCompleteFragment

    private fun bindClickListeners() {
        val vw = binding

        vw.whatTitleLabel.text = buildHeadlineSpannable()

        vw.skillsButton.setClickAction { resolveViewModel().onSkillsClicked() }
        vw.continueButton.setClickAction { resolveViewModel().onContinueClicked() }
    }

    private fun buildHeadlineSpannable(): Spannable {
        val text = getString(R.string.onboarding_what_multiple_headline)
        val highlight = getString(R.string.onboarding_what_multiple_highlight)
        // Both strings come from resources. The match positions and the highlight length tell
        // applySpans where to place the single span built from scActivity.
        val positions = ListUtils.findMatchIndices(text, highlight)
        return resolveSpannableUtil().applySpans(
            text,
            highlight.length,
            positions,
            HighlightStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createSpan(scActivity),
        )
    }

    private fun observeViewModel() {
        // Each emission redraws all four parts from the full state, so the view never depends on
        // an earlier emission.
        resolveViewModel().state.observe(viewLifecycleOwner, Observer { state ->
            setAutoCompleteEnabled(state.autoCompleteEnabled)
            renderChips(state.chips)
            setSkillsVisibility(state.skillsVisible)
            setContinueEnabled(state.continueEnabled)
        })

        resolveViewModel().screenActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                // Continue does nothing when state holds no selectedWhat. When there is one, the
                // criteria are published first, then the auto-suggest child is detached through
                // its own parent manager, then navigation runs.
                FirstVisitObligatoryWhatViewModel.ScreenAction.Continue ->
                    resolveViewModel().state.value?.selectedWhat?.let { selected ->
                        publishWhat(selected)
                        fragmentUtil.removeFragment(
                            whatAutoCompleteFragment.parentFragmentManager,
                            whatAutoCompleteFragment,
                        )
                        resolveNavigator().navigateToScreen(FirstVisitStep.ObligatoryWhatStep)
                    }
                // Skills navigation also removes the auto-suggest child first, but it publishes no
                // criteria.
                FirstVisitObligatoryWhatViewModel.ScreenAction.NavigateToSkills -> {
                    fragmentUtil.removeFragment(
                        whatAutoCompleteFragment.parentFragmentManager,
                        whatAutoCompleteFragment,
                    )
                    resolveNavigator().navigateToSkills()
                }
                FirstVisitObligatoryWhatViewModel.ScreenAction.LimitReached -> showLimitSnackbar()
            }
        })
    }

    private fun renderChips(chips: List<AutoSuggestModel>) {
        // The group is rebuilt from scratch each time, so chip order matches the list exactly. A
        // model listed twice gives two chips.
        binding.whatsChipGroup.withoutLayoutTransition {
            removeAllViews()
            chips.forEach(::addChip)
        }
    }

    private fun addChip(what: AutoSuggestModel) {
        // The chip is inflated without attaching so it takes the group's layout params. It is then
        // appended at index childCount, which places it last.
        val chip = layoutInflater.inflate(
            R.layout.item_what_chip_closable,
            binding.whatsChipGroup,
            false,
        ) as Chip

        chip.text = what.description
        chip.isChecked = true
        // The model is kept in the tag so each chip view carries the entry it shows.
        chip.tag = what
        chip.closeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_chip_16dp)
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener { onChipCloseClicked(what, it) }

        binding.whatsChipGroup.addView(chip, binding.whatsChipGroup.childCount)
    }

    /**
     * A close only notifies the view model. The chip disappears when the next state arrives and
     * renderChips rebuilds the group.
     */
    private fun onChipCloseClicked(what: AutoSuggestModel, chip: View) {
        resolveViewModel().onWhatRemoved(what)
    }

    private fun setSkillsVisibility(visible: Boolean) {
        val vw = binding
        // The skills title and button are always shown or hidden together.
        if (visible) {
            vw.skillsTitleLabel.show()
            vw.skillsButton.show()
        } else {
            vw.skillsTitleLabel.gone()
            vw.skillsButton.gone()
        }
    }

    private fun setContinueEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    private fun setAutoCompleteEnabled(enabled: Boolean) {
        whatAutoCompleteFragment.setInputEnabled(enabled)
    }

    private fun publishWhat(what: AutoSuggestModel) {
        // The new criteria are a copy of the listener's current SearchCriteria built with the
        // selected entry, then handed back through setCriteria.
        firstVisitListener.setCriteria(getListenerProfile().copy(what))
    }

    private fun showLimitSnackbar() {
        resolveNotificationUtil()
            .showSnackbar(getString(R.string.onboarding_snackbar_limit), Snackbar.LENGTH_LONG)
            .setAnchorView(R.id.continueButtonContainer)
    }

    private fun resolveNavigator(): FirstVisitNavigator = navigator

    private fun resolveSpannableUtil(): SpannableUtil = spannableUtil

    private fun resolveNotificationUtil(): SCNotificationUtil = notificationUtil

    private fun getListenerProfile(): SearchCriteria = firstVisitListener.getSearchCriteria()
}
