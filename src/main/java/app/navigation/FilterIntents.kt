/*
 * Declares two Intent factories for filter screens that take the selected filters as a map from
 * section to item list, plus an optional CounterApi.
 */
package app.navigation

import android.content.Intent
import com.stepstone.base.api.CounterApi
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import java.util.ArrayList
import java.util.HashMap

interface FilterIntents {

    /**
     * The map uses the concrete HashMap and ArrayList types, so callers that hold read-only Map or
     * List values must copy them into these types first.
     */
    fun createFiltersIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>,
        counterApi: CounterApi?
    ): Intent

    /**
     * Adds a nullable current location and a nullable section server id to the inputs of
     * createFiltersIntent.
     */
    fun createExpandedFiltersIntent(
        currentLocation: String?,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>,
        counterApi: CounterApi?,
        expandedSectionServerId: String?
    ): Intent

}
