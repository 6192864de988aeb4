/*
 * Runs the welcome step of the first-visit flow: it inflates its view binding, wires its views to
 * a FirstVisitWelcomeViewModel and turns the model's LiveData into UI changes and navigation. In
 * onViewCreated the social login authenticator is attached first, then the views are set up, the
 * screen state and view events are observed, permissions are requested, and only then is the view
 * model initialized, so its first events find their observers and views ready. Login state picks
 * which header and which buttons are shown. Activity results go both to the authenticator and to a
 * local login check, and goToNextStep ends the step by navigating and saving the session start.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.resources4.DebugFlags
import app.firstvisit.databinding.FragmentWelcomeBinding
import app.resources21.LayoutIds
import app.resources21.StringResources
import app.resources21.ViewIds
import com.stepstone.base.common.fragment.SCFragment
import app.navigation.DebugViewIntentFactory
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticatorImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.HeaderSectionComponent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel
import di.ServiceLocator
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.show
import firstvisit.FirstVisitListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import shortcuts.ShortcutChip
import toothpick.ktp.delegate.EagerDelegateProvider

class FirstVisitWelcomeFragment : SCFragment() {

    /**
     * Assigned in onCreateView; every view access below assumes that has run.
     */
    private lateinit var binding: FragmentWelcomeBinding
    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val animationUtil: SCAnimationUtil by EagerDelegateProvider(SCAnimationUtil::class.java)
    private val debugViewIntentFactory: DebugViewIntentFactory by EagerDelegateProvider(DebugViewIntentFactory::class.java)
    /**
     * Built lazily on first access, so the instance is created from the factory the service
     * locator returns and scoped to this fragment.
     */
    private val viewModel: FirstVisitWelcomeViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(FirstVisitWelcomeViewModel::class.java)
    }

    override fun getLayoutResId() = LayoutIds.fragment_welcome

    private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticatorImpl by EagerDelegateProvider(
        SCSocialLoginViewAuthenticatorImpl::class.java
    )
    private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    /**
     * Assigned in onViewCreated, which runs before onResume uses it.
     */
    private lateinit var firstVisitListener: FirstVisitListener
    /**
     * Picked once in setUpViews from the login state at that moment; showProgress and showCounter
     * need it, so setUpViews must run before the view events are observed.
     */
    private lateinit var headerComponent: HeaderSectionComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and only after that is the welcome screen id reported to the
        // listener.
        viewModel.goToNextStep()
        firstVisitListener.setRequestedScreen(ViewIds.welcomeFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the observers are registered, because LoginRequested, SignUpRequested
        // and the error events call into this authenticator.
        socialLoginViewAuthenticator.attach(scActivity, viewModel)
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
        setUpViews()
        observeViewState()
        observeScreenActions()
        setUpLongClickListener()
        requestPermissionUtil.requestPermissions()
        // Called last so any event it emits reaches the observers registered above.
        viewModel.initialize()
    }

    override fun onResumedWithoutRotation() {
        // The entrance source comes from the fragment arguments and, if absent, from the host
        // activity's intent; the cast means the host must be a FirstVisitActivity, and the value
        // passed may still be null when neither holds it.
        viewModel.logEvent(arguments?.getString("appEntranceSource") ?: (requireActivity() as FirstVisitActivity).intent
            .getStringExtra("appEntranceSource"))
    }

    private fun setUpViews() {
        // A user who is not logged in gets infoSection; a logged-in user gets
        // listingCounterLoggedIn.
        headerComponent = if (viewModel.isNotLoggedIn()) binding.infoSection else binding.listingCounterLoggedIn
        setUpValueProposition()
        setupLoginListeners()
        setUpLogo()
        updateLoginViews()
    }

    private fun setUpLongClickListener() {
        if (DebugFlags.DEBUG_FLAG) return
        binding.brandLogo.setOnLongClickListener {
            showDebugView()
            true
        }
    }

    private fun setUpLogo() {
        binding.brandLogo.show()
        // The logo is made visible first so the 500 ms fade-in has a shown view to animate.
        animationUtil.fadeInWithInterpolator(500, FastOutSlowInInterpolator(), binding.brandLogo)
    }

    private fun setUpValueProposition() {
        // Every ShortcutChip value becomes a chip, and a tapped chip is handed to the view model.
        binding.valueProposition.bindValues(ShortcutChip.values().toList()) {
            viewModel.onShortcutSelected(it)
        }
    }

    /**
     * Set up listeners that will be bound to layout items
     */
    private fun setupLoginListeners() {
        binding.loginSection.setOnLoginClick { viewModel.onLoginClicked() }
        binding.loginSection.setOnRegisterClick {
            viewModel.onSignUpClicked()
        }
        binding.loginSection.setOnSocialLoginClick { viewModel.onSkipClicked() }
        // The continue button goes straight to the local goToNextStep rather than through a view
        // model event.
        binding.continueButton.setClickAction {
            goToNextStep()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The authenticator sees every result first; handleLoginResult then checks for the one
        // login-success pair.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        handleLoginResult(requestCode, resultCode)
    }

    private fun observeViewState() {
        // Loading disables the continue button and the login section, and Content enables both;
        // any other state leaves them unchanged.
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            if (screenState is FirstVisitWelcomeViewModel.ScreenState.Loading) {
                disableContinueButton()
            } else if (screenState is FirstVisitWelcomeViewModel.ScreenState.Content) {
                enableContinueButton()
            }
        }
    }

    private fun observeScreenActions() {
        // Each view event maps to exactly one action: progress and counter updates, navigator
        // calls that take this fragment as the caller, authenticator setup or error dialogs, a
        // toast, or a notification message.
        viewModel.viewEvents.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is FirstVisitWelcomeViewModel.ViewEvent.CounterRequested -> showProgress()
                is FirstVisitWelcomeViewModel.ViewEvent.CounterValue -> showCounter(screenAction.counter)
                is FirstVisitWelcomeViewModel.ViewEvent.ScreenDismissed -> showGenericError()
                is FirstVisitWelcomeViewModel.ViewEvent.NextStep -> goToNextStep()
                is FirstVisitWelcomeViewModel.ViewEvent.NewUserRegistration -> navigator.openLoginScreen()
                is FirstVisitWelcomeViewModel.ViewEvent.GoToLoginFlow -> navigator.startSocialLogin(
                    this,
                    screenAction.userModel
                )
                is FirstVisitWelcomeViewModel.ViewEvent.ValuePropositionTracked -> navigator.startLoginFromValueProposition(
                    this
                )
                is FirstVisitWelcomeViewModel.ViewEvent.SkipRequested -> navigator.startLoginWithEmail(
                    this
                )
                is FirstVisitWelcomeViewModel.ViewEvent.LoginRequested -> socialLoginViewAuthenticator.setupGoogleAuthentication(
                    this
                )
                is FirstVisitWelcomeViewModel.ViewEvent.SignUpRequested -> socialLoginViewAuthenticator.setupFacebookAuthentication(
                    this
                )
                is FirstVisitWelcomeViewModel.ViewEvent.LoginSuccess -> showToast(screenAction.message)
                is FirstVisitWelcomeViewModel.ViewEvent.MagicLinkSent -> notificationUtil
                    .showMessage(Message(StringResources.login_automatic_login_error_message))
                is FirstVisitWelcomeViewModel.ViewEvent.AuthorizationError -> socialLoginViewAuthenticator.showAuthorizationError(
                    screenAction.providerName
                )
                is FirstVisitWelcomeViewModel.ViewEvent.SocialLoginMissingEmailError -> socialLoginViewAuthenticator.showNoEmailError(
                    screenAction.providerName
                )
            }
        }
    }

    private fun disableContinueButton() {
        binding.continueButton.isEnabled = false
        binding.loginSection.setState(false)
    }

    private fun enableContinueButton() {
        binding.continueButton.isEnabled = true
        binding.loginSection.setState(true)
    }

    private fun showDebugView() {
        debugViewIntentFactory.openDebugView(requireActivity())
    }

    /**
     * A null message shows as an empty toast, and the step advances right after the toast.
     */
    private fun showToast(s: String?) {
        toastUtil.show(s.orEmpty(), Toast.LENGTH_LONG)
        goToNextStep()
    }

    private fun showCounter(counter: Int?) {
        // With the login value proposition enabled the counter is never shown, matching
        // updateLoginViews, which shows the value proposition instead.
        if (viewModel.isLoginValuePropositionEnabled()) return
        // For example, counter 1234 hides the progress bar, shows the header with 1234 and fades
        // it in over 500 ms, while null hides both and shows the generic error.
        if (counter != null) {
            binding.progressBar.gone()
            headerComponent.show()
            headerComponent.setCount(counter)
            animationUtil.fadeOut(500, binding.progressBar)
            animationUtil.fadeInWithInterpolator(500, FastOutSlowInInterpolator(), headerComponent)
        } else {
            binding.progressBar.gone()
            headerComponent.gone()
            showGenericError()
        }
    }

    private fun showProgress() {
        // Skipped for the same reason as in showCounter, so the progress bar stays hidden when the
        // value proposition is enabled.
        if (viewModel.isLoginValuePropositionEnabled()) return
        binding.progressBar.show()
        headerComponent.gone()
    }

    private fun showGenericError() {
        notificationUtil
            .showMessage(Message(StringResources.generic_error))
    }

    private fun goToNextStep() {
        // Not being logged in at this point counts as having skipped login, and only then does
        // navigation reset the flow state.
        val didSkipUserLogin = viewModel.isNotLoggedIn()
        navigator.navigateToScreen(FirstVisitStep.WelcomeStep, resetState = didSkipUserLogin)
        // Runs after the navigation call, so the session start is saved on every path that leaves
        // the welcome step this way.
        viewModel.saveSessionStart()
    }

    private fun handleLoginResult(requestCode: Int, resultCode: Int) {
        // Only this exact pair of request and result codes counts as a login success; every other
        // result is handled only by the authenticator call before it.
        if (requestCode == 30 && resultCode == 1004) {
            viewModel.onLoginSucceeded()
        }
    }

    private fun updateLoginViews() {
        // A logged-out user sees the fading login section with no continue button, and a logged-in
        // user sees the continue button labelled with the generic next text instead.
        if (viewModel.isNotLoggedIn()) {
            binding.loginSection.show()
            animationUtil.fadeInWithInterpolator(500, FastOutSlowInInterpolator(), binding.loginSection)
            binding.continueButton.gone()
        } else {
            binding.loginSection.gone()
            binding.continueButton.text = getString(StringResources.generic_option_next)
            binding.continueButton.show()
            animationUtil.fadeInWithInterpolator(500, FastOutSlowInInterpolator(), binding.continueButton)
        }
        // This check is independent of login state, so the value proposition can appear together
        // with either the login section or the continue button.
        if (viewModel.isLoginValuePropositionEnabled()) {
            binding.progressBar.gone()
            binding.valueProposition.show()
            animationUtil.fadeInWithInterpolator(
                500,
                FastOutSlowInInterpolator(),
                binding.valueProposition
            )
        }
    }
}
