/*
 * Creates a legacy profile API from the injected network client when constructed, and keeps the
 * authorization data provider and the token storage next to it.
 */
package com.stepstone.profile.details.legacy.repository

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import javax.inject.Inject
import legacyprofile.LegacyProfileApi
import network.ApiClient

class LegacyProfileRepository @Inject constructor(
    networkClient: ApiClient,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    private val tokenStorage: TokenStorage,
) {
    /**
     * Created once per repository instance; the ApiClient is used only here and is not kept as a
     * field.
     */
    private val profileApi = networkClient.createApi(LegacyProfileApi::class)
}
