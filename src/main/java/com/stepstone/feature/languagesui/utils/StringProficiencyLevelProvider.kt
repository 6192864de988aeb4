/*
 * Turns a nullable proficiency level into the display label for the add-language screen, using
 * string resources read through the resources repository.
 */
package com.stepstone.feature.languagesui.utils

import com.stepstone.base.core.common.data.SCResourcesRepository
import app.extensions.exhaustive
import app.model.ProfileLevel
import app.resources4.StringResourceIds
import toothpick.InjectConstructor

@InjectConstructor
class StringProficiencyLevelProvider internal constructor(
    private val resourceRepository: SCResourcesRepository
) {
    /**
     * A null level gives an empty string and makes no resource lookup. Each of the five levels
     * maps to its own string resource.
     */
    fun getProficiencyLabel(level: ProfileLevel?) = when (level) {
        null -> ""
        ProfileLevel.BASIC -> resourceRepository.getString(StringResourceIds.profile_languages_add_language_proficiency_basic)
        ProfileLevel.LIMITED -> resourceRepository.getString(StringResourceIds.profile_languages_add_language_proficiency_limited)
        ProfileLevel.PROFESSIONAL -> resourceRepository.getString(StringResourceIds.profile_languages_add_language_proficiency_professional)
        ProfileLevel.FULL -> resourceRepository.getString(StringResourceIds.profile_languages_add_language_proficiency_full_professional)
        ProfileLevel.NATIVE -> resourceRepository.getString(StringResourceIds.profile_languages_add_language_proficiency_native)
    }.exhaustive
}
