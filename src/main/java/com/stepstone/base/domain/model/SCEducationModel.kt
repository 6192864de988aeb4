package com.stepstone.base.domain.model

/**
 * The user's education entries with the dictionary of qualifications that they refer to; null
 * when the profile holds none.
 */
data class SCEducationModel(
    val educations: List<SCEducationItemModel>? = null,
    val qualifications: List<SCQualificationsDictionaryModel>? = null
)
