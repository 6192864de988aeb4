/*
 * Builds the WorkPreferencesConfig for each of the two preference screens, job titles and job
 * locations. Each config is made from string and drawable resource ids plus the matching
 * AutoSuggestParams. The class holds no state, so every call returns a fresh config.
 */
package com.stepstone.feature.profile.presentation.workpreferences

import app.resources10.DrawableIds
import app.resources10.StringIds
import toothpick.InjectConstructor
import wu.WorkPreferencesConfig

@InjectConstructor
class WorkPreferencesConfigurationFactory {

    /**
     * The job-title screen pairs its texts with AutoSuggestParams.forJobTitle(), so its
     * suggestions use the JobTittle autocomplete type.
     */
    fun jobTitleConfig() =
        WorkPreferencesConfig(
            title = StringIds.profile_job_preferences_desired_jobs_cta_empty,
            titleFilled = StringIds.profile_job_preferences_desired_jobs_cta_filled,
            inputHint = StringIds.profile_job_preferences_desired_jobs_title,
            description = StringIds.profile_job_preferences_desired_jobs_text,
            illustration = DrawableIds.job_title_illustration,
            autoSuggestParams = AutoSuggestParams.forJobTitle()
        )

    /**
     * Same shape as jobTitleConfig, but with the location texts and AutoSuggestParams.forWhere().
     */
    fun jobLocationConfig() =
        WorkPreferencesConfig(
            title = StringIds.profile_job_preferences_desired_locations_cta_empty,
            titleFilled = StringIds.profile_job_preferences_desired_locations_cta_filled,
            inputHint = StringIds.profile_job_preferences_desired_locations_title,
            description = StringIds.profile_job_preferences_desired_locations_text,
            illustration = DrawableIds.job_location_illustration,
            autoSuggestParams = AutoSuggestParams.forWhere()
        )
}
