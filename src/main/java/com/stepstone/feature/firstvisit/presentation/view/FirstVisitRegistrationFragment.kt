/*
 * Hosts a registration child fragment in the first-visit flow, turning its auth callbacks into
 * view model calls and the view model's navigation events into navigator calls. Each result
 * callback reads the current search criteria from the listener and passes them to the view model
 * together with any email or lock flag. The view model answers through NavigationEvent values
 * observed on the view lifecycle, which become an error notification, a return home, or one of two
 * registration steps. The binding exists only between onCreateView and onDestroyView, and the
 * listener only after onViewCreated.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import login.AuthCallbacks
import login.FragmentProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitRegistrationViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitRegistrationViewModel.NavigationEvent
import app.firstvisit.databinding.FragmentRegistrationBinding
import firstvisit.FirstVisitContract
import firstvisit.FirstVisitListener
import injection.ServiceLocator
import resources.R
import toothpick.ktp.delegate.inject

class FirstVisitRegistrationFragment : SCFragment(), AuthCallbacks, FirstVisitContract {

    private val navigator: FirstVisitNavigator by inject()

    private val notificationUtil: SCNotificationUtil by inject()

    private val keyboardUtil: SCSoftKeyboardUtil by inject()

    private val toastUtil: SCToastUtil by inject()

    private val registrationFragmentFactory: FragmentProvider by inject()

    /**
     * Created lazily through ViewModelProvider scoped to this fragment, so the same instance
     * survives configuration changes while the fragment is retained.
     */
    private val viewModel: FirstVisitRegistrationViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java)).get(FirstVisitRegistrationViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; any callback that reads the search criteria before then throws
     * because the property is still uninitialized.
     */
    private lateinit var firstVisitListener: FirstVisitListener

    private var binding: FragmentRegistrationBinding? = null
    /**
     * Non-null access to the binding that throws IllegalArgumentException when called outside the
     * view's lifetime.
     */
    private val requireBinding: FragmentRegistrationBinding
        get() = binding ?: throw IllegalArgumentException("Required value was null.")

    private fun navigateToNextStep(email: String) {
        navigator.startRegistrationWithEmail(email)
    }

    private fun navigateToStep(email: String, isUserLocked: Boolean) {
        navigator.startRegistrationWithConsent(email, isUserLocked)
    }

    private fun navigateBack() {
        navigator.finishToHome()
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
     * recreated view registers one fresh observer.
     */
    private fun observeScreenActions() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Failure shows a generic error, GoToMagicLink opens the consent step with email
                // and lock flag, and GoToLoginWithPassword opens the email step.
                NavigationEvent.Failure -> showMessage(Message(R.string.generic_error))
                is NavigationEvent.GoToSearchResult -> navigateBack()
                is NavigationEvent.GoToMagicLink -> navigateToStep(action.email, action.isUserLocked)
                is NavigationEvent.GoToLoginWithPassword -> navigateToNextStep(action.email)
            }
        }
    }

    private fun hideKeyboard() {
        keyboardUtil.hideKeyboard(scActivity)
    }

    private fun addRegistrationFragment() {
        addChildFragment(registrationFragmentFactory.getFragment(), requireBinding.registrationContainer.id)
    }

    private fun showMessage(message: Message) {
        notificationUtil.showNotification(message)
    }

    /**
     * Returns whatever fragment currently occupies the registration container, or null if it is
     * empty.
     */
    private fun findRegistrationFragment(): Fragment? {
        return childFragmentManager.findFragmentById(requireBinding.registrationContainer.id)
    }

    override fun onResult(email: String, isUserLocked: Boolean) {
        viewModel.submitSearchWithEmail(firstVisitListener.getSearchCriteria(), email, isUserLocked)
    }

    override fun onRegistrationSubmitted() {
        viewModel.submitSearchCriteriaTracked(firstVisitListener.getSearchCriteria())
        hideKeyboard()
    }

    override fun onRegistrationSuccess(name: String) {
        toastUtil.showToast(getString(R.string.registration_notification_success, name), Toast.LENGTH_LONG)
        viewModel.submitSearchCriteria(firstVisitListener.getSearchCriteria())
        hideKeyboard()
    }

    override fun getLayoutResId() = R.layout.fragment_registration

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // After recreation the child fragment manager restores the previous child, so adding only
        // when the container is empty avoids stacking a second registration fragment.
        if (findRegistrationFragment() == null) {
            addRegistrationFragment()
        }
        viewModel.resetLoginSource()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held through the binding after the
        // view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
        observeScreenActions()
    }

    override fun onCancel() {
        viewModel.trackFirstVisitEvent()
    }

    /**
     * Skipping the registration ends the onboarding with the search made so far.
     */
    override fun skip() {
        // Skipping first records the same tracking event as cancelling, then submits the criteria
        // without an email.
        onCancel()
        viewModel.submitSearchCriteria(firstVisitListener.getSearchCriteria())
    }

    /**
     * The page view is tracked here only, not on resumes that follow a rotation.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackPageView()
    }
}
