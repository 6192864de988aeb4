/*
 * Builds database tasks that write a given list of criteria items for one country, language and
 * criteria type, and report the resulting list to the given callback.
 */
package com.stepstone.base.common.initializer.db.factory;

import com.stepstone.base.db.model.CriteriaEntity;
import com.stepstone.base.db.model.CriteriaType;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

/**
 * Factory for managing database task creation.
 */

@Singleton
public class SCInitializerDatabaseTaskFactory {

    /**
     * Task that replaces the stored criteria of the given type, language and country with items.
     */
    @SuppressWarnings("unused")
    public SCDatabaseTask<List<CriteriaEntity>> createDatabaseTask(TaskCallback<List<CriteriaEntity>> callback,
                                                                 final List<CriteriaEntity> items,
                                                                 final String countryCode,
                                                                 final String languageCode,
                                                                 final CriteriaType type) {
        // Each call makes a new task; the parameters are final so the anonymous subclass can
        // capture them.
        return new SCDatabaseTask<List<CriteriaEntity>>(callback) {
            @Override
            public List<CriteriaEntity> doInBackground() {
                // databaseHelper comes from SCDatabaseTask; the list returned by updateCriteria
                // becomes the task's result.
                return databaseHelper.getCriteriaRepository().updateCriteria(items, countryCode, languageCode, type);
            }
        };
    }
}
