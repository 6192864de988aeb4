/*
 * Runs a stored-credential login flow. requestCredential asks SCRequestSmartLockCredentialUseCase
 * for a credential, then logs in with a found credential, hands a resolution to the listener, or
 * reports a cancellation; the last two are also tracked through TrackerView. Call
 * setSmartLockListener before any request or login. release disposes both use cases.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock

import app.api.TrackerView
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import loginmodel.Credential2
import loginmodel.CredentialRequestResult
import toothpick.InjectConstructor

@InjectConstructor
class SCSmartLockDelegateImpl(
        private val pageViewTrackingRepository: TrackerView,
        private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
        private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase
) : SmartLockDelegate {

    /**
     * Set only by setSmartLockListener; reading this lateinit property before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smartLockListener: SmartLockDelegate.SmartLockListener

    /**
     * Becomes true only when a request result arrives, not when the request starts, so a second
     * call made while the first is still pending starts another request.
     */
    private var credentialRequested: Boolean = false

    fun release() {
        requestSmartLockCredentialUseCase.dispose()
        logUserInWithCredentialsUseCase.dispose()
    }

    fun setSmartLockListener(smartLockListener: SmartLockDelegate.SmartLockListener) {
        this.smartLockListener = smartLockListener
    }

    fun logInWithCredential(credential: Credential2) {
        smartLockListener.showProgress()
        // isLoggedIn is checked before isFailed, so at most one callback fires; a result that is
        // neither reports nothing to the listener.
        logUserInWithCredentialsUseCase.executeWithSuccessAction(credential) { loginResult ->
            when {
                loginResult.isLoggedIn -> smartLockListener.onLoginSucceeded()
                loginResult.isFailed -> smartLockListener.onLoginFailed(credential.id)
            }
        }
    }

    fun requestCredential() {

        // Credentials are requested only until a first result has arrived
        if (credentialRequested) {
            return
        }

        requestSmartLockCredentialUseCase.executeWithSuccessAction(null) {
            credentialRequested = true

            when (it) {
                is CredentialRequestResult.CredentialFound -> {
                    logInWithCredential(it.credential)
                    smartLockListener.showProgress()
                }
                is CredentialRequestResult.CredentialResolutionRequired -> {
                    pageViewTrackingRepository.trackImpression()
                    smartLockListener.onResolutionRequired(it.resolution)
                }
                is CredentialRequestResult.CredentialRequestCancelled -> {
                    pageViewTrackingRepository.trackClick()
                    smartLockListener.onCredentialRequestCancelled()
                }
            }
        }
    }
}
