/*
 * Logs the user out when a failure handed to handleRefreshFailure is a GenericApiError with HTTP
 * status 400 and a session is logged in; the caller supplies the journey point recorded in
 * tracking.
 */
package com.stepstone.base.network.error

import app.error.GenericApiError
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil
import toothpick.InjectConstructor
import app.model.LogoutDetailsTrackingInfo

@InjectConstructor
class SCTokenRefreshBadRequestResultInterceptor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase
) {

    /**
     * A null anywhere along the safe-call chain makes the comparison false, so errors without a
     * network response never trigger logout.
     */
    private fun isBadRequest(throwable: GenericApiError?) =
        throwable?.volleyError?.networkResponse?.statusCode == 400

    fun handleRefreshFailure(error: Throwable?, userJourneyPoint: String) {
        if (error is GenericApiError && isBadRequest(error) && sessionUtil.isLoggedIn()) {
            logOutUseCase.logOut(
                SCLogOutUseCase.Params(
                    shouldForceLogoutFavourites = false,
                    logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo(
                        logoutMethod = "server error",
                        userJourneyPoint = userJourneyPoint
                    )
                )
            )
        }
    }
}
