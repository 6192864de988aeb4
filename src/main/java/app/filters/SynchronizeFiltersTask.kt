/*
 * One-shot filters task: start hands the filters service a state that fetches filters from the
 * database, and isRepeatable reports false.
 */
package app.filters

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.load.FiltersState
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState

class SynchronizeFiltersTask(filtersService: SCFiltersService) : FiltersTask<FiltersState>(filtersService) {

    override fun start() {
        execute(SCFetchFiltersFromDatabaseState())
    }

    override fun isRepeatable() = false
}
