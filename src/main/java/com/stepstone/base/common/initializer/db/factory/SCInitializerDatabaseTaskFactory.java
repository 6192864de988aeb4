package com.stepstone.base.common.initializer.db.factory;

import com.stepstone.base.db.model.CriteriaEntity;
import com.stepstone.base.db.model.CriteriaType;
import com.stepstone.base.util.task.background.BackgroundTask;

import java.util.List;

import javax.inject.Singleton;

import database.DatabaseTask;

/**
 * Factory for managing database task creation.
 */

@Singleton
public class SCInitializerDatabaseTaskFactory {

    @SuppressWarnings("unused")
    public DatabaseTask createDatabaseTask(BackgroundTask<List<CriteriaEntity>> backgroundTask,
                                           List<CriteriaEntity> items,
                                           String tablename,
                                           String preferenceKey,
                                           CriteriaType type) {
        return new DatabaseTask(backgroundTask, items, tablename, preferenceKey, type);
    }
}
