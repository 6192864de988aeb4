/*
 * Consumes reactive-chain errors and logs the user out when a LogoutError arrives while a session
 * is logged in; any other error does nothing.
 */
package com.stepstone.base.network.error

import app.error.LogoutError
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.model.LogoutDetailsTrackingInfo

class SCAuthenticationFailureInterceptor @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (error is LogoutError && sessionUtil.isLoggedIn()) {
            // Favourites are not force-logged-out, and the journey point is read from the error's
            // logout details, becoming null when those are absent.
            logOutUseCase.logOut(
                SCLogOutUseCase.Params(
                    shouldForceLogoutFavourites = false,
                    logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo(
                        logoutMethod = "server error",
                        userJourneyPoint = error.logoutDetails?.userJourneyPoint
                    )
                )
            )
        }
    }
}
