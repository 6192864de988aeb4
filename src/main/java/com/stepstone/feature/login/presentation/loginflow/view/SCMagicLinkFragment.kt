/*
 * Shows the user's email on a screen with a button that asks the navigator to open the mailbox and
 * an optional button that moves on to password entry. Both values come from the arguments bundle
 * and are read lazily on first use. The view binding is created in onCreateView, used by
 * setUpViews and the paper-plane animation once the activity is created, and cleared in
 * onDestroyView. Each click handler tells the view model first and then calls the navigator.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel

import app.loginflow.binding.MagicLinkBinding
import app.extensions.dumpBundle
import app.extensions.toVisibility
import resources.R
import app.search.tracking2.setClickAction

import injection.ServiceLocator
import logging.Logger

import toothpick.ktp.delegate.inject

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras

class SCMagicLinkFragment : SCFragment() {

    private val email: String by lazy {
        // If the argument is missing or not a String, the first access throws
        // IllegalArgumentException, with a message that says whether the key exists and dumps the
        // bundle.
        val value = arguments?.get(ARG_EMAIL_KEY) as? String
        requireNotNull(value) {
            "Value for key '$ARG_EMAIL_KEY' was null. Key present: '${arguments?.containsKey(ARG_EMAIL_KEY)}'. " +
                "Arguments: ${arguments.dumpBundle()}"
        }
    }

    // Falls back to true when the argument is missing or not a Boolean
    private val showPasswordSection: Boolean by lazy {
        arguments?.get(ARG_SHOW_PASSWORD_SECTION_KEY) as? Boolean ?: true
    }

    /**
     * The ViewModel is scoped to this fragment, and its factory is looked up from ServiceLocator
     * only on first access.
     */
    private val viewModel: SCMagicLinkViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.get(ViewModelFactory::class.java)
        ).get(SCMagicLinkViewModel::class.java)
    }

    private val navigator: SCLoginFlowNavigator by inject()
    private val paperPlaneTransition: SCPaperPlaneTransition by inject()

    /**
     * The binding is non-null only between onCreateView and onDestroyView; requireBinding throws
     * outside that window.
     */
    private var binding: MagicLinkBinding? = null

    override fun getLayoutResId() = R.layout.sc_fragment_magic_link

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates the shared views passed in by sharedElements during
        // navigation.
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.debug("onCreateView: %s", this)
        trackerManager.log("Creating view for fragment: ${SCMagicLinkFragment::class.java.simpleName}")
        return MagicLinkBinding.inflate(inflater, container, false).also {
            binding = it
        }.rootView
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        setUpViews()
        // The animation plays only on first creation, so recreation with saved state, such as
        // after rotation, does not replay it.
        if (savedInstanceState == null) {
            playPaperPlaneAnimation()
        }
    }

    override fun onDestroyView() {
        // Setting this to null lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onResumedWithoutRotation() {
        viewModel.onResumedWithoutRotation()
    }

    // region listeners

    private fun goToMailBox() {
        viewModel.onMailboxClicked()
        navigator.openMailbox()
    }

    private fun goToPassword() {
        with(viewModel) {
            // The view model is notified before navigation, matching the order in goToMailBox.
            onPasswordClicked()
            navigator.goToPassword(sharedElements(), createEmailBundle())
        }
    }

    // endregion

    // region private

    private fun requireBinding(): MagicLinkBinding = requireNotNull(binding)

    private fun setUpViews() = with(requireBinding()) {
        infoComponent.setTitle(email)
        mailboxButton.setClickAction(::goToMailBox)
        // The listener is attached only when the section will be visible; otherwise the group is
        // hidden through toVisibility.
        if (showPasswordSection)
            passwordButton.setClickAction(::goToPassword)
        passwordGroup.visibility = showPasswordSection.toVisibility()
    }

    private fun playPaperPlaneAnimation() {
        paperPlaneTransition
            .createAnimator(requireBinding().paperPlaneImage)
            .start()
    }

    private fun createEmailBundle(): Bundle =
        Bundle().apply {
            // The email is stored under the same key this fragment reads it from.
            putString(ARG_EMAIL_KEY, email)
        }

    /**
     * Pairs three views with the transition names title, subtitle and mainButton. It reads the
     * binding, so it works only while the view exists.
     */
    private fun sharedElements(): FragmentNavigator.Extras =
        FragmentNavigatorExtras(
            requireBinding().infoComponent.title to "title",
            requireBinding().infoComponent.subtitle to "subtitle",
            requireBinding().mailboxButton to "mainButton"
        )

    // endregion

    companion object {
        private const val ARG_EMAIL_KEY = "email"
        private const val ARG_SHOW_PASSWORD_SECTION_KEY = "showPasswordSection"
    }
}
