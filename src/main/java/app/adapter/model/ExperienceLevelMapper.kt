package app.adapter.model

import app.model.ProfileLevel
import app.model.ExperienceLevelModel as NumericValue

/**
 * The level picked, by its position in ProfileLevel; null when nothing is picked (-1).
 */
fun NumericValue.toEnumValue(): ProfileLevel? = proficiencyLevel.takeIf { it >= 0 }?.let { ProfileLevel.values()[it] }
