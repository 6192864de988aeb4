/*
 * Assembles SCExpiringOfferTaskScheduler from six collaborators taken from the caller's scope:
 * settings, the task-schedule repository, a SettingsStore, WorkManager, a date provider and a time
 * utility. The instance is not cached, so each lookup yields a separate scheduler object, although
 * the collaborators themselves may be shared if their own factories cache them.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import androidx.work.WorkManager;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import toothpick.Factory;
import toothpick.Scope;

import app.api.SettingsStore;
import repository.TaskScheduleRepository;

import config.ExpiringOfferSettings;

public final class SCExpiringOfferTaskScheduler__Factory implements Factory<SCExpiringOfferTaskScheduler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCExpiringOfferTaskScheduler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExpiringOfferSettings expiringOfferSettings = (ExpiringOfferSettings) targetScope.getInstance(ExpiringOfferSettings.class);
    TaskScheduleRepository taskScheduleRepository = (TaskScheduleRepository) targetScope.getInstance(TaskScheduleRepository.class);
    // The SettingsStore binding is what the scheduler receives as its preferences repository.
    SettingsStore preferencesRepository = (SettingsStore) targetScope.getInstance(SettingsStore.class);
    WorkManager workManager = (WorkManager) targetScope.getInstance(WorkManager.class);
    SCDateProvider scDateProvider = (SCDateProvider) targetScope.getInstance(SCDateProvider.class);
    SCTimeUtil scTimeUtil = (SCTimeUtil) targetScope.getInstance(SCTimeUtil.class);
    // Arguments are passed positionally, so if the constructor's parameter order changes, this
    // call must change with it. A mismatch compiles only when the neighbouring types differ, so a
    // reorder is caught at build time.
    SCExpiringOfferTaskScheduler sCExpiringOfferTaskScheduler = new SCExpiringOfferTaskScheduler(expiringOfferSettings, taskScheduleRepository, preferencesRepository, workManager, scDateProvider, scTimeUtil);
    return sCExpiringOfferTaskScheduler;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
