package com.stepstone.base.domain.model

import app.model.ProfileLevel
import java.io.Serializable

/**
 * One language of the user's profile with how well the user speaks it; id is the server's, -1 for
 * a new entry.
 */
data class SCLanguageItemModel(
    val id: Int = -1,
    val name: String = "",
    val level: ProfileLevel = ProfileLevel.BASIC
) : Serializable
