/*
 * Adds personalised-search parameters to a UriBuilder only when the
 * MULTIDIMENSIONAL_PERSONALISED_SEARCH feature is on and speedy swipe is off. addMpsParams picks
 * one of two private helpers. A logged-in user with a non-empty id is identified by userId, and
 * anyone else by the install id as userHashId. Both helpers also set mpsEnabled to true.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.UriBuilder
import app.search.input.FeatureFlags
import javax.inject.Inject
import javax.inject.Singleton
import repository.PreferencesRepository
import app.api.UserAccountRepository
import app.search.behavior.FeatureFlag

@Singleton
class SCMPSParameterProvider @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val sessionUtil: SCSessionUtil,
        private val userRepository: UserAccountRepository,
        private val preferencesRepository: PreferencesRepository
) {

    private fun addUserHashParams(uriBuilder: UriBuilder) {
        uriBuilder.addParameter("mpsEnabled", "true")
        uriBuilder.addParameter("userHashId", preferencesRepository.getInstallId())
    }

    private fun addUserIdParams(uriBuilder: UriBuilder) {
        uriBuilder.addParameter("mpsEnabled", "true")
        uriBuilder.addParameter("userId", userRepository.getUserData()?.id)
    }

    fun addMpsParams(uriBuilder: UriBuilder, isSpeedySwipeEnabled: Boolean) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.MULTIDIMENSIONAL_PERSONALISED_SEARCH)) {
            if (!isSpeedySwipeEnabled) {
                // Being logged in is not enough on its own: if user data or its id is missing or
                // empty, the request falls back to the install-id hash.
                if (sessionUtil.isLoggedIn() && !userRepository.getUserData()?.id.isNullOrEmpty()) {
                    addUserIdParams(uriBuilder)
                } else {
                    addUserHashParams(uriBuilder)
                }
            }
        }
    }
}
