package com.stepstone.base.db.model

import java.io.Serializable

/**
 * The keyword ("what") of a stored search, as the suggestion it was picked from.
 */
data class Alert2(
    val description: String = "",
    val type: String? = null,
    val value: String? = null
) : Serializable
