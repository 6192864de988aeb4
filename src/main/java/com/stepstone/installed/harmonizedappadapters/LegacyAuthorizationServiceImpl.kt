/*
 * logout first suspends in awaitRefresh until RefreshOAuthTokensIfExpiredUseCase answers through
 * one of its callbacks. Only when a refresh returned data does it then load the user profile on
 * the IO dispatcher. Error results and profile-load failures pass through mapRefreshError, while
 * errors from the use case's second callback are thrown unchanged.
 */
package com.stepstone.installed.harmonizedappadapters

import app.api.UserAccountRepository
import app.error.GenericApiError
import app.error.LogoutError
import app.model.UserInfoDraft
import app.search.input.RefreshTokenResult.Error as RefreshTokenError
import app.search.input.RefreshTokenResult.RefreshTokenSuccessEvent as RefreshTokenSuccess
import authorization.AuthException
import authorization.LogoutHandler
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import kotlinx.coroutines.rx2.await
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LegacyAuthorizationServiceImpl @Inject constructor(
    private val refreshUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val userRepository: UserAccountRepository
) : LogoutHandler {

    override suspend fun logout(onLogoutJourneyPoint: String) {
        // A refresh without data skips the profile load, and any exception from awaitRefresh
        // propagates out of logout.
        if (awaitRefresh(onLogoutJourneyPoint) == RefreshOutcome.REFRESH_PERFORMED) {
            refreshHarmonizedTokens()
        }
    }

    /**
     * The profile is read on Dispatchers.IO by awaiting the Rx source; the value is returned, but
     * logout does not use it.
     */
    private suspend fun refreshHarmonizedTokens(): UserInfoDraft = withContext(Dispatchers.IO) {
        try {
            userRepository.observeUserProfile().await()
        } catch (error: Exception) {
            // A GenericApiError with status 400 leaves here as AuthException.ServiceError.
            throw mapRefreshError(error = error)
        }
    }

    /**
     * suspendCoroutine bridges the callback API, so exactly one callback must resume the
     * continuation. A second resume throws IllegalStateException, and if neither callback runs,
     * the coroutine stays suspended.
     */
    private suspend fun awaitRefresh(onLogoutJourneyPoint: String): RefreshOutcome =
        suspendCoroutine { continuation ->
            refreshUseCase.executeWithActions(
                onLogoutJourneyPoint,
                { result ->
                    when (result) {
                        is RefreshTokenError -> continuation.resumeWithException(
                            mapRefreshError(error = result.error)
                        )

                        is RefreshTokenSuccess -> continuation.resume(
                            if (result.data != null) {
                                // Non-null data counts as a performed refresh; null data means
                                // nothing was refreshed, which makes logout skip the profile load.
                                RefreshOutcome.REFRESH_PERFORMED
                            } else {
                                RefreshOutcome.REFRESH_NOT_NEEDED
                            }
                        )
                    }
                },
                { error -> continuation.resumeWithException(error) }
            )
        }

    private fun mapRefreshError(error: Throwable?): Throwable {
        // A null error becomes an IllegalStateException, so callers always get a throwable to
        // throw.
        val targetError = error ?: return IllegalStateException("Completed auth refresh with an empty error")
        // LogoutError and HTTP 400 are checked first and become ServiceError. A GenericApiError
        // wrapping NoConnectionError becomes ValidationError, and anything else, such as a 401
        // response, passes through unchanged.
        return when {
            targetError is LogoutError || targetError.isBadRequestError() -> {
                AuthException.ServiceError(targetError)
            }

            targetError.isNoConnectionError() -> AuthException.ValidationError(targetError)
            else -> targetError
        }
    }

    private fun Throwable.isBadRequestError(): Boolean {
        val genericApiError = this as? GenericApiError ?: return false
        // A missing volleyError or networkResponse makes the comparison false, so such errors do
        // not count as bad requests.
        return genericApiError.volleyError?.networkResponse?.statusCode == HttpURLConnection.HTTP_BAD_REQUEST
    }

    private fun Throwable.isNoConnectionError(): Boolean {
        val genericApiError = this as? GenericApiError ?: return false
        // Only the Volley error type is checked here, never a status code.
        return genericApiError.volleyError is NoConnectionError
    }

    /**
     * Tells logout whether a profile load should follow the refresh.
     */
    private enum class RefreshOutcome {
        REFRESH_PERFORMED,
        REFRESH_NOT_NEEDED
    }
}
