/*
 * Builds the no-results text by filling the two placeholders of one formatted string resource, and
 * substitutes the "all" texts for empty inputs. Example: what "nurse" with an empty where yields
 * the description holding "nurse" and the all-locations text.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider

import app.resources4.StringResourceIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import toothpick.InjectConstructor

/**
 * The explanation of a search without results: no jobs for the search's "what" in its "where"; an
 * empty one reads as all jobs or all locations.
 */
@InjectConstructor
class SCEmptyResultListViewComponentTextProvider(private val resources: SCResourcesRepository) {

    fun getDetailsText(what: String, where: String): String = resources.getFormattedString(
        StringResourceIds.search_no_results_description,
        what.ifEmpty { resources.getString(StringResourceIds.search_all_jobs) },
        where.ifEmpty { resources.getString(StringResourceIds.search_all_locations) }
    )
}
