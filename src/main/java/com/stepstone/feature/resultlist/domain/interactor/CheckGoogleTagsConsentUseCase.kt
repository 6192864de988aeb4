/*
 * Reads a shared preference flag telling whether the Google tags consent question was answered; it
 * defaults to false when unset.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class CheckGoogleTagsConsentUseCase(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {
    fun isGoogleTagsConsentAnswered() = sharedPreferencesRepository.getBoolean("googleTagsConsentAnswered", false)
}
