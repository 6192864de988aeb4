/*
 * Pairs an autocomplete type with a hint string resource id. The two factory functions build the
 * fixed pairs used for location and job-title suggestions.
 */
package com.stepstone.feature.profile.presentation.workpreferences

import app.resources10.StringIds
import com.stepstone.base.domain.model.SCAutoCompleteType

data class AutoSuggestParams(
    val type: SCAutoCompleteType,
    val hint: Int
) {
    companion object {

        fun forWhere() = AutoSuggestParams(
            SCAutoCompleteType.Where,
            StringIds.sc_lbl_form_job_search_where_hint
        )

        fun forJobTitle() = AutoSuggestParams(
            SCAutoCompleteType.JobTittle,
            StringIds.profile_work_experience_add_experience_job_title
        )
    }
}
