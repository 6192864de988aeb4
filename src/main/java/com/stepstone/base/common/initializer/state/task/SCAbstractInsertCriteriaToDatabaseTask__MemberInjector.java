/*
 * Fills the criteria insert task's four injected fields by resolving each type from the Toothpick
 * scope it is given.
 */
package com.stepstone.base.common.initializer.state.task;

import app.api.SettingsStore;

import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractInsertCriteriaToDatabaseTask__MemberInjector implements MemberInjector<SCAbstractInsertCriteriaToDatabaseTask> {
  /**
   * The task calls this through ServiceLocator.inject in execute(), so these fields are null until then.
   */
  @Override public void inject(SCAbstractInsertCriteriaToDatabaseTask target, Scope scope) {
    // The fields are package-private in the task, which is why this class sits in the same package
    // and can assign them directly.
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(SettingsStore.class);
    target.criterionMapper = scope.getInstance(SCCriterionMapper.class);
    target.initializerDatabaseTaskFactory = scope.getInstance(SCInitializerDatabaseTaskFactory.class);
  }
}
