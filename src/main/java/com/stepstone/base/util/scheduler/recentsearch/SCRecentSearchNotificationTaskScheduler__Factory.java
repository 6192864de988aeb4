/*
 * Constructs an SCRecentSearchNotificationTaskScheduler from six dependencies: notification
 * helper, remote config store, settings store, WorkManager, execution-window day-time adjuster and
 * date provider. They are resolved from the scope that asks, and since every flag is false, each
 * request builds a new scheduler. That new scheduler shares those dependencies with whatever else
 * resolves them.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import app.api.RemoteConfigStore;
import app.api.SettingsStore;

import app.search.input.NotificationHelper;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationTaskScheduler__Factory implements Factory<SCRecentSearchNotificationTaskScheduler> {
  @Override
  public SCRecentSearchNotificationTaskScheduler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    // This is app.api.RemoteConfigStore, a different type from config.RemoteConfigStore held by
    // SCRemoteConfigFactory.
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    // WorkManager is resolved like any other key, so some scope reachable from the caller has to
    // bind it.
    WorkManager taskScheduler = targetScope.getInstance(WorkManager.class);
    SCExecutionWindowDayTimeAdjuster dayTimeAdjuster = targetScope.getInstance(SCExecutionWindowDayTimeAdjuster.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    return new SCRecentSearchNotificationTaskScheduler(notificationHelper, remoteConfigStore, settingsStore, taskScheduler, dayTimeAdjuster, dateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope lets a child scope supply its own bindings for these six types.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
