/*
 * Creates a profile API from the injected network client once, at construction.
 */
package com.stepstone.profile.details.repository

import javax.inject.Inject
import network.ApiClient
import profileapi.ProfileApi

class ProfileRepository @Inject constructor(networkClient: ApiClient) {
    private val profileApi = networkClient.createApi(ProfileApi::class)
}
