package com.stepstone.base.domain.model

import app.model.SkillModel
import java.io.Serializable

/**
 * What was read from an uploaded CV beyond the owner's details, handed to the CV verification
 * screens (intent extra "extraProfileData") for the user to confirm.
 *
 * @param skills the skills found in the CV.
 */
data class ExtraProfileData(
    val skills: List<SkillModel> = emptyList()
) : Serializable
