/*
 * A filters task that deletes every stored section row on a background database task. It finishes
 * whether the delete succeeds or fails.
 */
package app.filters

import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.load.FiltersState

/**
 * Removes the stored filter sections, so the next synchronisation loads them again from the server.
 */
class ClearFiltersTask(filtersService: SCFiltersService) : FiltersTask<FiltersState>(filtersService) {

    override fun start() {
        object : SCDatabaseTask<Int>(object : TaskCallback<Int> {
            override fun onSuccess(result: Int) {
                finish()
            }

            override fun onError(exception: Throwable) {
                // Finishing on error too lets the service go on to its next task after a failed
                // delete.
                super.onError(exception)
                finish()
            }
        }) {
            // A delete builder with no where clause removes all rows, and the Int it returns is
            // the number of rows deleted.
            override fun doInBackground(): Int = databaseHelper.sectionDao.deleteBuilder().delete()
        }.execute()
    }
}
