package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One education entry of the user's profile: school, qualification (an id from the dictionary),
 * subject and the year it was finished; id is the server's, null for a new entry (the edit
 * screen tells adding from editing by it).
 */
data class SCEducationItemModel(
    val id: Int? = null,
    val schoolName: String = "",
    val qualification: Int = -1,
    val subject: String = "",
    val finishYear: Int = -1
) : Serializable
