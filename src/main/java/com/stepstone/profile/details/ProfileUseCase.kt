/*
 * Holds the harmonized profile repository and the legacy profile repository, both injected, and
 * declares no methods or state of its own.
 */
package com.stepstone.profile.details

import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
import com.stepstone.profile.details.repository.ProfileRepository
import javax.inject.Inject

class ProfileUseCase @Inject constructor(
    private val harmonizedRepository: ProfileRepository,
    private val legacyProfileRepository: LegacyProfileRepository,
)
