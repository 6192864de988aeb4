/*
 * A ViewModel for a first-visit welcome screen that handles saved-credential login, social login,
 * the listing counter and skip or next navigation. At construction it registers itself with the
 * smart-lock delegate and asks it for a stored credential. Callbacks from that delegate and from
 * the social-login delegate move screenState between Loading and Content and post ViewEvents for
 * the view. The assistedLoginInProgress flag is raised while a login runs and makes goToNextStep
 * do nothing until a terminal callback clears it. The listing count is loaded at most once per
 * instance and then cached, and onCleared disposes both use cases and releases both delegates.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ListingAnalyticsTracker
import app.api.LoginFlowNavigator
import app.api.SettingsStore
import app.model.ApplyState
import resources.IntegerResources
import app.resources21.StringResources
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionExperiment
import tracking.EventLogger
import tracking.EventTrackingRepository
import shortcuts.ShortcutChip
import livedata.SingleEventLiveData
import login.LoginProvider
import java.util.Date
import loginmodel.SocialUserValidationModel
import toothpick.InjectConstructor

/**
 * Besides listening to the two delegate implementations it holds, the class also implements the
 * SmartLockDelegate and SocialLoginDelegate interfaces itself, so the callbacks below come from
 * either side.
 */
@InjectConstructor
class FirstVisitWelcomeViewModel(
    private val sessionUtil: SCSessionUtil,
    private val featureFlags: FeatureFlags,
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val firstVisitPageViewTrackingRepository: EventLogger,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val smartLockDelegateImpl: SCSmartLockDelegateImpl,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val resourcesRepository: SCResourcesRepository,
    private val registerLoginSourceRepository: LoginFlowNavigator,
    private val loginValuePropositionExperiment: LoginValuePropositionExperiment,
    private val preferencesRepository: SettingsStore,
) : ViewModel(),
    SmartLockDelegate.SmartLockListener,
    SmartLockDelegate,
    SocialLoginDelegate.SocialLoginListener,
    SocialLoginDelegate {

    /**
     * Cached listing count, null until updateCounter first runs; restoreCounter serves it from
     * here so a second goToNextStep starts no new query.
     */
    private var counterValue: Int? = null
    /**
     * Set by onValidated and logInWithToken and cleared by the success, error and routing paths;
     * while true, goToNextStep returns early.
     */
    private var assistedLoginInProgress = false
    /**
     * Chooses what goToNextStep does: true posts NextStep, false shows the counter.
     */
    private var shouldShowLoginSection = false

    override fun onValidationSucceeded() {
        showWelcomeMessage()
    }

    /**
     * Carries one-shot navigation and message events, while screenState carries only the Loading
     * or Content state.
     */
    val viewEvents = SingleEventLiveData<ViewEvent>()

    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * The cast exposes the same MutableLiveData instance as a read-only type, so only this class
     * can post states.
     */
    val screenState by lazy { mutableScreenState as LiveData<ScreenState> }

    /**
     * The credential request starts as soon as the ViewModel is built, before any view method is
     * called.
     */
    init {
        initialize()
    }

    fun hideLoginSection() {
        shouldShowLoginSection = false
    }

    /**
     * Also called from onCleared, so the delegates are released when the ViewModel is cleared even
     * if the view never calls this.
     */
    fun release() {
        smartLockDelegateImpl.release()
        socialLoginDelegateImpl.release()
    }

    fun showLoginSection() {
        shouldShowLoginSection = true
    }

    fun isLoginValuePropositionEnabled(): Boolean = loginValuePropositionExperiment.isEnabled()

    /**
     * Null first or last names become empty strings before the register model is built.
     */
    override fun onRegistrationNeeded(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        val userModel = SCUserRegisterModel(
            socialUserValidationModel.userId,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.provider,
        )
        handleNewUser(userModel)
    }

    override fun onLoggedIn(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        val userModel = SCUserRegisterModel(
            socialUserValidationModel.userId,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.provider,
        )
        handleReturningUser(userModel)
    }

    override fun onEmailConflict(model: SocialUserValidationModel) {
        // The login flow source is recorded before the user is sent to log in with the e-mail.
        registerLoginSourceRepository.navigateToLoginFlow(SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)
        viewEvents.value = ViewEvent.SkipRequested
    }

    /**
     * The screen returns to Content and the assisted login is marked finished, so goToNextStep
     * works again.
     */
    override fun onSocialLoginError() {
        mutableScreenState.value = ScreenState.Content
        viewEvents.value = ViewEvent.ScreenDismissed
        assistedLoginInProgress = false
    }

    /**
     * Determines whether the user is logged out
     */
    fun isNotLoggedIn(): Boolean = !sessionUtil.isLoggedIn()

    /**
     * Unlike onAuthorizationFailed, this also resets the screen to Content and clears the
     * in-progress flag.
     */
    fun onAuthorizationError(socialUserValidationModel: SocialUserValidationModel) {
        trackSocialLoginFailure()
        mutableScreenState.value = ScreenState.Content
        viewEvents.value = ViewEvent.AuthorizationError(
            socialUserValidationModel.provider.translatedName,
        )
        assistedLoginInProgress = false
    }

    fun isNewWhatFlowEnabled(): Boolean = featureFlags.isFeatureEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW)

    override fun onResolutionRequired(apiException: ResolvableApiException) = Unit

    /**
     * No stored credential was picked: the screen stays as it is.
     */
    override fun onCredentialRequestCancelled() = Unit

    fun onSignUpClicked() {
        firstVisitEventTrackingRepository.trackFacebookLoginClick()
        viewEvents.value = ViewEvent.SignUpRequested
    }

    fun onLoginClicked() {
        firstVisitEventTrackingRepository.trackGoogleLoginClick()
        viewEvents.value = ViewEvent.LoginRequested
    }

    /**
     * Only tracks and reports the error, and leaves screenState and assistedLoginInProgress
     * unchanged.
     */
    fun onAuthorizationFailed(socialLoginType: LoginProvider) {
        trackSocialLoginFailure()
        viewEvents.value = ViewEvent.AuthorizationError(socialLoginType.translatedName)
    }

    fun onSkipClicked() {
        eventTrackingRepository.trackSearchStarted()
        viewEvents.value = ViewEvent.SkipRequested
    }

    /**
     * Disposes the counter and magic-link use cases so their pending actions do not post to this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getListingCountUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        release()
    }

    fun onSocialLoginCancelled() = Unit

    fun onShortcutSelected(value: ShortcutChip) {
        firstVisitEventTrackingRepository.trackSectionClick(value)
        viewEvents.value = ViewEvent.ValuePropositionTracked
    }

    /**
     * The provider's display name goes into the missing-email error.
     */
    override fun onRejected(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        mutableScreenState.value = ScreenState.Content
        viewEvents.value = ViewEvent.SocialLoginMissingEmailError(socialUserValidationModel.provider.translatedName)
        assistedLoginInProgress = false
    }

    /**
     * A social account the server knows and accepted: the app logs in with it.
     */
    override fun onValidated(model: SocialUserValidationModel) {
        // No listener is set here, unlike in logInWithToken.
        assistedLoginInProgress = true
        mutableScreenState.value = ScreenState.Loading
        socialLoginDelegateImpl.logInWithSocialCredential(model)
    }

    /**
     * Nothing to do until the provider's token arrives (logInWithToken).
     */
    override fun onSocialLoginStarted(socialLoginType: LoginProvider) = Unit

    /**
     * The listener is set before the login starts so that onLoggedIn, onRegistrationNeeded and the
     * other callbacks reach this ViewModel.
     */
    override fun logInWithToken(socialLoginType: LoginProvider, token: String) {
        assistedLoginInProgress = true
        mutableScreenState.value = ScreenState.Loading
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.logInWithToken(socialLoginType, token)
    }

    override fun showProgress() {
        mutableScreenState.value = ScreenState.Loading
    }

    /**
     * Routed through handleReturningUser, the same as onLoggedIn.
     */
    override fun onRegistered(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        val userModel = SCUserRegisterModel(
            socialUserValidationModel.userId,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.provider,
        )
        handleReturningUser(userModel)
    }

    fun saveSessionStart() {
        preferencesRepository.setSessionStart(Date().time)
    }

    override fun onLoginSucceeded() {
        showWelcomeMessage()
    }

    fun logEvent(event: String?) {
        firstVisitPageViewTrackingRepository.trackWelcome(event)
    }

    override fun onValidationFailed() {
        mutableScreenState.value = ScreenState.Content
        viewEvents.value = ViewEvent.ScreenDismissed
        assistedLoginInProgress = false
    }

    /**
     * The view is told a magic link was sent and the screen returns to Content.
     */
    override fun onLoginFailed(email: String) {
        viewEvents.value = ViewEvent.MagicLinkSent
        mutableScreenState.value = ScreenState.Content
    }

    /**
     * Used both as the success action of loadCounter and with the default value when the query
     * fails, so the screen leaves Loading in either case.
     */
    private fun updateCounter(count: Int) {
        counterValue = count
        viewEvents.value = ViewEvent.CounterValue(counterValue)
        mutableScreenState.value = ScreenState.Content
    }

    /**
     * The fallback count read from integer resources when the listing count query fails.
     */
    private fun defaultCounterValue(): Int = resourcesRepository.getInteger(IntegerResources.onboarding_welcome_default_counter_value)

    /**
     * Both string resources go to the text provider, which picks the text that is shown.
     */
    private fun welcomeMessage(): String = textProvider.getPersonalizedText(
        SCPersonalizedTextProvider.PersonalizedText(
            StringResources.login_welcome_message_personalized,
            StringResources.login_logged_in,
        ),
    )

    /**
     * With NATIVE_REGISTRATION on, the user goes to the login flow with CompletedState; otherwise
     * NewUserRegistration is posted.
     */
    private fun handleNewUser(userModel: SCUserRegisterModel) {
        viewEvents.value = when {
            featureFlags.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION) -> ViewEvent.GoToLoginFlow(
                SCSocialLoginUserModel(userModel, ApplyState.CompletedState),
            )
            else -> ViewEvent.NewUserRegistration
        }
        assistedLoginInProgress = false
    }

    /**
     * With MAGIC_LINKS on, a magic link is requested for the user's email. As in loadCounter, the
     * first action is the success path and gives IdleState, and the second gives SubmittingState.
     * With the flag off, the user goes to the login flow in SubmittingState at once.
     */
    private fun handleReturningUser(userModel: SCUserRegisterModel) {
        if (featureFlags.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLinkUseCase.executeWithActions(
                userModel.email,
                {
                    viewEvents.value = ViewEvent.GoToLoginFlow(
                        SCSocialLoginUserModel(userModel, ApplyState.IdleState),
                    )
                },
                {
                    viewEvents.value = ViewEvent.GoToLoginFlow(
                        SCSocialLoginUserModel(userModel, ApplyState.SubmittingState),
                    )
                },
            )
        } else {
            viewEvents.value = ViewEvent.GoToLoginFlow(
                SCSocialLoginUserModel(userModel, ApplyState.SubmittingState),
            )
        }
        // Cleared right after the magic-link request starts, not inside its actions, so
        // goToNextStep is unblocked while the request is still running.
        assistedLoginInProgress = false
    }

    /**
     * Posts the personalized welcome, shows the content again and ends the assisted login.
     */
    private fun showWelcomeMessage() {
        viewEvents.value = ViewEvent.LoginSuccess(welcomeMessage())
        mutableScreenState.value = ScreenState.Content
        assistedLoginInProgress = false
    }

    // Reuses the cached count; loads it only when none is cached yet
    private fun restoreCounter() {
        counterValue?.let { count ->
            viewEvents.value = ViewEvent.CounterValue(count)
            mutableScreenState.value = ScreenState.Content
        } ?: loadCounter()
    }

    /**
     * CounterRequested is posted before the query starts. An empty SearchCriteria is queried; for
     * example, a result of 120 gives CounterValue(120), and a failure gives CounterValue with the
     * resource default.
     */
    private fun loadCounter() {
        viewEvents.value = ViewEvent.CounterRequested
        getListingCountUseCase.executeWithActions(
            SearchCriteria(),
            ::updateCounter,
            { updateCounter(defaultCounterValue()) },
        )
    }

    /**
     * Every social authorization failure is reported under this single source label.
     */
    private fun trackSocialLoginFailure() {
        eventTrackingRepository.trackSourceSelected("social_login_failure")
    }

    /**
     * Example: with no login running, shouldShowLoginSection false and 120 cached, this posts
     * CounterValue(120) and Content without querying again.
     */
    fun goToNextStep() {
        if (assistedLoginInProgress) {
            return
        }

        if (shouldShowLoginSection) {
            viewEvents.value = ViewEvent.NextStep
        } else {
            restoreCounter()
        }
    }

    /**
     * The listener is set before the request so the credential callbacks reach this ViewModel; the
     * function is public and can be called again after init.
     */
    fun initialize() {
        smartLockDelegateImpl.setSmartLockListener(this)
        smartLockDelegateImpl.requestCredential()
    }

    /**
     * Events for the view, read through viewEvents; the data classes carry the counter, the user
     * model, the message or the provider name.
     */
    sealed class ViewEvent {
        object SkipRequested : ViewEvent()

        data class CounterValue(val counter: Int?) : ViewEvent()

        data class GoToLoginFlow(val userModel: SCSocialLoginUserModel) : ViewEvent()

        object NextStep : ViewEvent()

        object NewUserRegistration : ViewEvent()

        data class LoginSuccess(val message: String) : ViewEvent()

        data class SocialLoginMissingEmailError(val providerName: String) : ViewEvent()

        data class AuthorizationError(val providerName: String) : ViewEvent()

        object SignUpRequested : ViewEvent()

        object LoginRequested : ViewEvent()

        object ValuePropositionTracked : ViewEvent()

        object ScreenDismissed : ViewEvent()

        object MagicLinkSent : ViewEvent()

        object CounterRequested : ViewEvent()
    }

    /**
     * Only two screen states exist, and Loading is set while a social login or a delegate's
     * showProgress is running.
     */
    sealed class ScreenState {
        object Content : ScreenState()

        object Loading : ScreenState()
    }
}
