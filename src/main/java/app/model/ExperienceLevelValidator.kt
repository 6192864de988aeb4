/*
 * An optional field always passes. A required one needs proficiencyLevel between 0 and
 * ProfileLevel.values().size − 1.
 */
package app.model

/**
 * Checks the proficiency picked for a language: a required one must be one of the ProfileLevels.
 */
object ExperienceLevelValidator {

    fun isValid(value: ExperienceLevelModel, isRequired: Boolean): Boolean =
        !isRequired || value.proficiencyLevel in ProfileLevel.values().indices
}
