/*
 * Supplies, through the injection Provider interface, an action that logs the user out after a
 * failed migration.
 */
package com.stepstone.base.network.di

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import javax.inject.Provider
import migration.LogOutOnFailedMigrationAction
import toothpick.InjectConstructor
import app.model.LogoutDetailsTrackingInfo

@InjectConstructor
class SCLogOutOnFailedMigrationActionProvider(
    private val logOutUseCase: SCLogOutUseCase
) : Provider<LogOutOnFailedMigrationAction> {

    /**
     * Each get call builds a new action that captures the use case; invoking it logs out with the
     * force-favourites flag set and fixed server-error tracking labels.
     */
    override fun get() = object : LogOutOnFailedMigrationAction {
        override fun invoke() {
            logOutUseCase.logOut(
                SCLogOutUseCase.Params(
                    shouldForceLogoutFavourites = true,
                    logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo(
                        logoutMethod = "server error",
                        userJourneyPoint = "Oauth migration"
                    )
                )
            )
        }
    }
}
