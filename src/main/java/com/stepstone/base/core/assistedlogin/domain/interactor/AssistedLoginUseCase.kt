/*
 * Runs a login as one reactive chain. A subclass checks the parameters and authenticates, then
 * this class stores the tokens, fetches the profile, optionally syncs applied jobs, runs the
 * post-login side effects and schedules two notifications before emitting LoggedIn. Each
 * collaborator is resolved lazily from the ServiceLocator on first use, so nothing is looked up
 * until a login actually runs. Errors anywhere in the chain are logged, clear the stored session
 * and are mapped to a Failure result instead of reaching the subscriber as an error. Subclasses
 * supply validateParams, authenticate and loginMethod, and may override the tracking and hook
 * methods.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.api.ListingAnalyticsTracker
import app.api.LoginSessionStore
import app.api.LoginSessionStore.LoginMethod
import app.api.ProfileStore
import app.api.SavedItemsRepository
import app.api.SettingsStore
import app.search.behavior.FeatureFlag
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.domain.interactor.GetLatestNotExpiredCidValueUseCase
import com.stepstone.base.domain.interactor.ScheduleCvUploadNotificationUseCase
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.rx.SCRxFactory
import di.ServiceLocator
import app.error.isAuthError
import app.search.input.FeatureFlags
import app.search.input.ListingActions
import app.model.UserInfoModel
import auth.NotificationRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import app.search2.BooleanResultSource
import app.search2.UnitResultSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import io.reactivex.Single
import timber.log.Timber

/**
 * Base login use case: authenticates, stores the tokens, fetches the profile
 * and runs the post-login tasks.
 */
abstract class AssistedLoginUseCase<Params : Any>(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<AssistedLoginUseCase.LoginResult, Params>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * Every collaborator below is resolved through lazy, so constructing a subclass does not touch
     * the ServiceLocator. Each one is only looked up the first time a step of the login uses it.
     */
    protected val loginSessionStore by lazy { ServiceLocator.get(LoginSessionStore::class.java) }
    protected val listingAnalyticsTracker by lazy { ServiceLocator.get(ListingAnalyticsTracker::class.java) }
    private val profileStore by lazy { ServiceLocator.get(ProfileStore::class.java) }
    private val listingActions by lazy { ServiceLocator.get(ListingActions::class.java) }
    private val webViewUtil by lazy { ServiceLocator.get(SCWebViewUtil::class.java) }
    private val hapticFeedback by lazy { ServiceLocator.get(HapticFeedback::class.java) }
    private val settingsStore by lazy { ServiceLocator.get(SettingsStore::class.java) }
    private val booleanResultSource by lazy { ServiceLocator.get(BooleanResultSource::class.java) }
    private val latestCidUseCase by lazy { ServiceLocator.get(GetLatestNotExpiredCidValueUseCase::class.java) }
    private val notificationRepository by lazy { ServiceLocator.get(NotificationRepository::class.java) }
    private val unitResultSource by lazy { ServiceLocator.get(UnitResultSource::class.java) }
    private val savedItemsRepository by lazy { ServiceLocator.get(SavedItemsRepository::class.java) }
    private val authFailureSourceAppender by lazy { ServiceLocator.get(AuthenticationFailureSourceAppenderCompletable::class.java) }
    private val authFailureInterceptor by lazy { ServiceLocator.get(SCAuthenticationFailureInterceptor::class.java) }
    private val featureFlags by lazy { ServiceLocator.get(FeatureFlags::class.java) }
    private val scheduleCvUploadNotificationUseCase by lazy { ServiceLocator.get(ScheduleCvUploadNotificationUseCase::class.java) }
    private val scheduleInactivityNotificationUseCase by lazy { ServiceLocator.get(ScheduleInactivityNotificationUseCase::class.java) }

    /**
     * Returns a result to finish with right away, or null to go on with the login.
     */
    protected abstract fun validateParams(params: Params?): Single<LoginResult>?
    protected abstract fun authenticate(params: Params): Single<AuthenticationResult>
    /**
     * Read only in finishLogin, so the method is persisted only after the profile fetch and the
     * jobs sync have both succeeded.
     */
    protected abstract fun loginMethod(params: Params): LoginMethod

    /**
     * Tracks login failures related to authentication.
     */
    protected open fun trackAuthenticationLoginFailure() {
        // Reached only through mapLoginError, and only when the error passes isAuthError.
        listingAnalyticsTracker.trackSourceSelected("authenticate_failure")
    }

    /**
     * Tracks loging failures due to generic errors.
     */
    protected open fun trackGenericLoginFailure() {
        listingAnalyticsTracker.trackSourceSelected("error")
    }

    /**
     * Tracks native registration with the given CID.
     */
    protected open fun trackNativeRegistration(cid: String) {
    }

    /**
     * Fetches user profile details after successful authentication.
     * Default implementation reads the profile store.
     */
    protected open fun fetchProfile(
        params: Params,
        authenticationResult: AuthenticationResult
    ): Single<UserInfoModel> {
        // The default ignores both arguments. An override can use the authentication result, such
        // as userId. The emitted profile feeds the jobs sync, finishLogin and the final LoggedIn
        // result.
        return profileStore.getProfile()
    }

    /**
     * Hook executed after user is logged in.
     */
    protected open fun onLoginSuccess(userInfoModel: UserInfoModel, params: Params) {
        // Runs inside finishLogin after the session side effects and before openListing. An
        // exception thrown here fails the chain and triggers onLoginFailed, even though the tokens
        // were already stored.
        listingAnalyticsTracker.trackSaveAction()
    }

    /**
     * Hook executed when an authentication error occurs.
     */
    protected open fun onAuthError(params: Params) {
    }

    /**
     * Logs the message and returns an invalid parameters failure.
     */
    protected fun invalidParams(errorMessage: String): Single<LoginResult> {
        // Meant to be returned from validateParams, so buildUseCaseSingle stops before
        // authenticate and the subscriber receives InvalidParams as a normal success value.
        Timber.w(errorMessage)
        return Single.just(LoginResult.Failure.InvalidParams)
    }

    private fun scheduleCvUploadNotification(): Completable {
        // Failures are logged and swallowed, so a scheduling error cannot turn an already finished
        // login into a failure.
        return scheduleCvUploadNotificationUseCase.buildUseCaseCompletable()
            .doOnError { throwable -> Timber.w(throwable, "Couldn't schedule CV upload notification") }
            .onErrorComplete()
    }

    private fun scheduleInactivityNotification(): Completable {
        return scheduleInactivityNotificationUseCase.buildUseCaseCompletable()
            .doOnError { throwable -> Timber.w(throwable, "Couldn't schedule Inactivity notification") }
            .onErrorComplete()
    }

    private fun saveLoginMethod(loginMethod: LoginMethod) {
        loginSessionStore.setLoginMethod(loginMethod)
    }

    private fun syncAppliedJobs(): Completable =
        if (featureFlags.isFeatureEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION)) {
            // Refreshes and then syncs saved items. A failure from either call goes to
            // appliedJobsFallback, whose returned source decides whether the login continues. Any
            // error still coming out is passed to authFailureInterceptor, then fails the whole
            // login.
            savedItemsRepository.refreshSavedItems()
                .andThen(savedItemsRepository.syncSavedItems())
                .onErrorResumeNext { t -> appliedJobsFallback(t) }
                .doOnError(authFailureInterceptor)
        } else {
            // With the flag off, this completes at once and the profile passes straight through.
            Completable.complete()
        }

    private fun fetchBooleanResult() {
        booleanResultSource.execute()
    }

    /**
     * Reports the latest non-expired CID, or an empty one when it is missing or can't be read.
     */
    protected fun trackLatestCid() {
        // The first callback receives the CID. The second and third callbacks both report an empty
        // CID, so trackNativeRegistration runs once per call whichever way the lookup ends.
        latestCidUseCase.executeWithActions(
            Unit,
            { trackNativeRegistration(it) },
            { trackNativeRegistration("") },
            { trackNativeRegistration("") }
        )
    }

    private fun openListing() {
        listingActions.onOpen()
    }

    private fun clearWebView() {
        webViewUtil.clearData()
    }

    /**
     * Overwrites both tokens with empty strings and clears the session and refresh timestamp. This
     * undoes what storeTokens wrote when a later step fails.
     */
    private fun clearLoginState() {
        loginSessionStore.setRefreshToken("")
        loginSessionStore.setLoginToken("")
        settingsStore.clearSession()
        notificationRepository.clearRefreshTimestamp()
    }

    private fun resetSessionId() {
        settingsStore.removeKey("trackingMyStepstoneId")
    }

    private fun onLoginFailed(e: Throwable) {
        // Attached with doOnError ahead of onErrorReturn, so this cleanup runs for every failure,
        // including those after the tokens were stored.
        Timber.e(e, "Login failed ${e.localizedMessage}")
        hapticFeedback.performDoubleTap()
        clearLoginState()
    }

    private fun finishLogin(
        params: Params,
        userInfoModel: UserInfoModel
    ) {
        // The order is haptic click, save the login method, clear web data, drop the tracking id,
        // refresh both result sources, run the subclass hook, and open the listing last. All of
        // these run synchronously on the success path before the notifications are scheduled.
        hapticFeedback.performClick()
        saveLoginMethod(loginMethod(params))
        clearWebView()
        resetSessionId()
        fetchBooleanResult()
        unitResultSource.execute()
        onLoginSuccess(userInfoModel, params)
        openListing()
    }

    private fun appliedJobsFallback(throwable: Throwable): CompletableSource =
        authFailureSourceAppender.apply(throwable, "Applied jobs")

    private fun mapLoginError(
        it: Throwable,
        params: Params
    ): LoginResult = if (it.isAuthError()) {
        // Auth errors are tracked, passed to the onAuthError hook and become AuthFailure. Every
        // other throwable becomes GenericFailure.
        trackAuthenticationLoginFailure()
        onAuthError(params)
        LoginResult.Failure.AuthFailure
    } else {
        trackGenericLoginFailure()
        LoginResult.Failure.GenericFailure
    }

    private fun storeTokens(
        accessToken: String,
        refreshToken: String,
        tokenExpiresIn: Long?
    ) {
        // Stored in doOnSuccess right after authenticate, so every later step runs with the new
        // tokens already in the store.
        loginSessionStore.setLoginToken(accessToken)
        loginSessionStore.setRefreshToken(refreshToken)
        // The token lifetime is written only when the server sends an expiry. Otherwise the
        // stored value is left as it was.
        tokenExpiresIn?.let { loginSessionStore.setTokenLifetime(it) }
        // The timestamp is recorded with the tokens. clearLoginState clears both together when the
        // login fails.
        notificationRepository.recordRefreshTimestamp()
    }

    override fun buildUseCaseSingle(params: Params?): Single<LoginResult> {
        // A non-null result ends the login here and skips authentication entirely.
        validateParams(params)?.let { return it }

        // The !! relies on validateParams returning a result whenever params is null. Each flatMap
        // re-emits the same profile after its Completable finishes, so the profile passes through
        // to LoggedIn unchanged.
        return authenticate(params!!)
            .doOnSuccess { storeTokens(it.accessToken, it.refreshToken, it.tokenExpiresIn) }
            .flatMap { fetchProfile(params, it) }
            .flatMap { syncAppliedJobs().andThen(Single.just(it)) }
            .doOnSuccess { finishLogin(params, it) }
            .flatMap { scheduleCvUploadNotification().andThen(Single.just(it)) }
            .flatMap { scheduleInactivityNotification().andThen(Single.just(it)) }
            .map<LoginResult> { LoginResult.LoggedIn(it) }
            .doOnError(::onLoginFailed)
            .onErrorReturn { mapLoginError(it, params) }
    }

    /**
     * Sealed class representing the outcome of an assisted login.
     */
    sealed class LoginResult {
        /**
         * Returns whether the login process has completed successfully.
         */
        open val isLoggedIn: Boolean = false

        /**
         * Returns whether the login process failed.
         */
        open val isFailed: Boolean = false

        /**
         * Both flags stay false. The chain in buildUseCaseSingle never emits Idle itself.
         */
        object Idle : LoginResult()

        /**
         * Represents a failed login attempt.
         */
        sealed class Failure : LoginResult() {
            /**
             * All three failure objects report isFailed true and keep isLoggedIn false.
             */
            override val isFailed: Boolean = true

            /** The failure is related to authentication. */
            object AuthFailure : Failure()

            /** The login parameters are invalid. */
            object InvalidParams : Failure()

            /** Any other failure. */
            object GenericFailure : Failure()
        }

        /**
         * Indicates that the user has logged in successfully.
         */
        data class LoggedIn(val userInfoModel: UserInfoModel) : LoginResult() {
            /**
             * This is the only result that reports isLoggedIn true. It carries the profile fetched
             * by fetchProfile.
             */
            override val isLoggedIn: Boolean = true
        }
    }

    /**
     * A null tokenExpiresIn leaves the stored token lifetime untouched. userId is not read by this
     * class, only by overrides of fetchProfile that choose to use it.
     */
    data class AuthenticationResult(
        val accessToken: String,
        val refreshToken: String,
        val userId: String? = null,
        val tokenExpiresIn: Long? = null
    )
}
