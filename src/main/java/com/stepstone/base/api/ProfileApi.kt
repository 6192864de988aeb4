/*
 * Jackson-mapped profile payload that groups work experiences, educations, languages,
 * qualification dictionary entries and work preferences, each bound to the JSON key of the same
 * name.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileApi(
    @field:JsonProperty("workExperiences") val workExperiences: List<WorkExperienceApi>? = listOf(),
    @field:JsonProperty("educations") val educations: List<EducationApi>? = listOf(),
    @field:JsonProperty("languages") val languages: List<LanguageSkillApi>? = listOf(),
    @field:JsonProperty("qualificationsDictionary") val qualificationsDictionary: List<QualificationsDictionaryApi>? = listOf(),
    @field:JsonProperty("workPreferences") val workPreferences: WorkPreferencesApi? = WorkPreferencesApi()
) {
    /**
     * Each list prints through its own toString, and a null property prints as null.
     */
    override fun toString(): String {
        return "SCProfileApi(workExperiences=" + workExperiences + ", educations=" + educations + ", languages=" +
            languages + ", qualificationsDictionary=" + qualificationsDictionary + ", workPreferences=" +
            workPreferences + ")"
    }
}
