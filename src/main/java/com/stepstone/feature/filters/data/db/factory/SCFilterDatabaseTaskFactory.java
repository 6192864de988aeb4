/*
 * Builds the two database tasks for filter sections. One reads sections and hands the list to a
 * callback. The other saves a given list of sections and reports completion with no value. Each
 * call returns a new task, and the factory keeps no state.
 */
package com.stepstone.feature.filters.data.db.factory;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;
import com.stepstone.feature.filters.data.db.SCGetFilterSectionDatabaseTask;
import com.stepstone.feature.filters.data.db.SCSaveFiltersApiDatabaseTask;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCFilterDatabaseTaskFactory {

    public SCGetFilterSectionDatabaseTask createGetFilterSectionTask(TaskCallback<List<FilterSection>> callback) {
        return new SCGetFilterSectionDatabaseTask(callback);
    }

    /**
     * The list is passed to the new task as given; this method does not check or copy it.
     */
    public SCSaveFiltersApiDatabaseTask createSaveFiltersApiTask(TaskCallback<Void> callback, List<FilterSection> filterSection) {
        return new SCSaveFiltersApiDatabaseTask(callback, filterSection);
    }
}
