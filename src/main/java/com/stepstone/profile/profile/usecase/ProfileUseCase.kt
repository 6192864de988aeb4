/*
 * Supplies the profile URL by handing the call straight to the networking repository, with no
 * caching or transformation.
 */
package com.stepstone.profile.profile.usecase

import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository
import javax.inject.Inject
import profileurl.ProfileUrl

class ProfileUseCase @Inject constructor(
    private val networkRepository: ProfileNetworkingRepository,
) {
    suspend fun getProfile(): ProfileUrl = networkRepository.getProfileUrl()
}
