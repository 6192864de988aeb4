package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One qualification that an education entry can have: its id and its name.
 */
data class SCQualificationsDictionaryModel(
    val id: Int = -1,
    val value: String? = ""
) : Serializable
