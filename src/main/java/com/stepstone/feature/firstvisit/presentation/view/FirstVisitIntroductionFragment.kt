/*
 * Shows the first-visit introduction screen, whose headline greets the user by name with the name
 * highlighted. The layout is inflated with data binding and given the view model. The fragment
 * then observes the view model's text and navigation events. A tap on the start button only calls
 * proceed(), and the screen moves to the next step when the Proceed event comes back. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bindingutil.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel
import app.firstvisit.databinding.FragmentIntroductionBinding
import injection.ServiceLocator
import resources.R
import app.textstyle.HighlightStyle
import util.ListUtils
import toothpick.ktp.delegate.eagerInject
import app.search.tracking2.show
import app.search.tracking2.setClickAction

internal class FirstVisitIntroductionFragment : SCFragment() {

    private var _binding: FragmentIntroductionBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentIntroductionBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.".toString())

    private val navigator: FirstVisitNavigator by eagerInject()
    private val spannableUtil: SpannableUtil by eagerInject()

    /**
     * Created on first access, which happens while inflating the binding in onCreateView.
     */
    private val viewModel: FirstVisitIntroductionViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(FirstVisitIntroductionViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_introduction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy, so later binding access
        // throws instead of touching stale views.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStartButton()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so events stop reaching the fragment once its view is
        // destroyed.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            Observer { route ->
                when (route) {
                    // Only Proceed leads anywhere, and any other route is ignored.
                    FirstVisitIntroductionViewModel.Navigation.Proceed -> {
                        showNextFragment()
                    }
                    else -> {
                    }
                }
            }
        )
        // A null name becomes an empty string, so the headline is still formatted and shown.
        viewModel.text.observe(viewLifecycleOwner, Observer { name -> showContent(name.orEmpty()) })
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIntroductionBinding =
        inflateBinding<FragmentIntroductionBinding>(inflater, container, R.layout.fragment_introduction).apply {
            // Gives the layout's binding variable the same view model instance the fragment
            // observes.
            viewModel = this@FirstVisitIntroductionFragment.viewModel
        }

    private fun setupStartButton() {
        // Navigation does not happen here but when the resulting Proceed event reaches the
        // observer.
        binding.startButton.setClickAction { viewModel.proceed() }
    }

    private fun showContent(name: String) {
        // The name is put into the headline's format placeholder, and every place it then appears
        // in the result is highlighted.
        val text = String.format(
            getString(R.string.onboarding_letsgo_headline),
            name
        )
        with(binding.newInfoSection) {
            show()
            setUserName(highlightName(text, name))
        }
    }

    /**
     * A resume without a rotation re-reports the page view rather than counting as a new visit.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackPageView()
    }

    private fun highlightName(fullText: String, name: String): Spannable {
        // The name's length and each index where it is found in the full text define the ranges
        // that get the highlight span.
        return spannableUtil.applySpans(
            fullText,
            name.length,
            ListUtils.findMatchIndices(fullText, name),
            HighlightStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createSpan(requireContext())
        )
    }

    private fun showNextFragment() {
        navigator.navigateToScreen(FirstVisitStep.IntroductionStep)
    }
}
