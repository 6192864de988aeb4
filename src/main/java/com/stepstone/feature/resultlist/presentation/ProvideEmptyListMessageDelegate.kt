/*
 * Builds the no-results message shown for a search. An empty keyword or location is replaced by a
 * generic all-jobs or all-locations string, the two values are formatted into one sentence, and
 * both are made bold.
 */
package com.stepstone.feature.resultlist.presentation

import android.text.SpannableString
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.applyBold
import i9.StringIds
import rd.FilterEvent
import tk.SearchStrings
import toothpick.InjectConstructor

@InjectConstructor
class ProvideEmptyListMessageDelegate(private val resources: SCResourcesRepository) {

    /**
     * Each empty input is swapped for a resource string before formatting. For example, what = ""
     * and where = "Berlin" give the all-jobs string as the title and "Berlin" as the location.
     */
    private fun buildMessage(what: String, where: String) =
        (if (what.isEmpty()) resources.getString(StringIds.search_all_jobs) else what)
            .let { title ->
                (if (where.isEmpty()) resources.getString(StringIds.search_all_locations) else where)
                    .let { location ->
                        SpannableString(resources.getFormattedString(SearchStrings.search_no_results_description, title, location))
                            .apply {
                                // The bolded values are the substituted ones, so a generic
                                // fallback string gets the same emphasis as a keyword the user
                                // typed.
                                applyBold(title)
                                applyBold(location)
                            }
                    }
            }

    fun getMessage(params: FilterEvent) = buildMessage(params.keyword.text, params.location)
}
