/*
 * Writes each section through the section DAO's createOrUpdate, in list order; the callback then
 * receives null.
 */
package com.stepstone.feature.filters.data.db

import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback

/**
 * Stores the given filter sections, adding new ones and updating those already stored.
 */
class SCSaveFiltersApiDatabaseTask(
    callback: TaskCallback<Void?>,
    private val filterSections: List<FilterSection>
) : SCDatabaseTask<Void?>(callback) {

    override fun doInBackground(): Void? {
        // An empty list writes nothing.
        filterSections.forEach { databaseHelper.sectionDao.createOrUpdate(it) }
        return null
    }
}
