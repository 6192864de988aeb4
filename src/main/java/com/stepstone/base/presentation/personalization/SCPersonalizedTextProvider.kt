/*
 * Picks between two string resources by whether the current user has a first name, and formats the
 * personalized one with that name. The user is read on each call, so the result follows the latest
 * account state.
 */
package com.stepstone.base.presentation.personalization

import androidx.annotation.StringRes
import app.api.UserAccountRepository
import com.stepstone.base.core.common.data.SCResourcesRepository
import toothpick.InjectConstructor

/**
 * Builds texts that greet the signed-in user by first name, with a plain text when no name is
 * known.
 */
@InjectConstructor
class SCPersonalizedTextProvider(
    private val userAccountRepository: UserAccountRepository,
    private val resourcesRepository: SCResourcesRepository,
) {

    /**
     * [personalizedResId] takes the user's first name as its argument; [nonPersonalizedResId] is
     * used when there is no user or the name is blank.
     */
    data class PersonalizedText(
        @StringRes val personalizedResId: Int,
        @StringRes val nonPersonalizedResId: Int,
    )

    fun getPersonalizedText(text: PersonalizedText): String {
        val firstName = userAccountRepository.getCurrentUser()?.firstName
        /**
         * A null user, a null name and a blank name such as "  " all fall back to the plain text.
         */
        return if (firstName.isNullOrBlank()) {
            resourcesRepository.getString(text.nonPersonalizedResId)
        } else {
            resourcesRepository.getString(text.personalizedResId, firstName)
        }
    }
}
