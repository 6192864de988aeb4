package app.adapter.model

import app.model.ProfileLevel
import values.NumericValue

/**
 * The numeric value is used directly as an ordinal; a null value gives null.
 */
fun NumericValue.toEnumValue(): ProfileLevel? = value?.toInt()?.let { ProfileLevel.values()[it] }
