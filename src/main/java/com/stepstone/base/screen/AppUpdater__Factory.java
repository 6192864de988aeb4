/*
 * Toothpick factory that builds an AppUpdater from six dependencies, all resolved from the root
 * scope, and flags it as a singleton so that scope keeps one shared instance.
 */
package com.stepstone.base.screen;

import android.content.pm.PackageInfo;

import app.api.ExperimentConfigStore;
import app.api.SettingsStore;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper;
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdater__Factory implements Factory<AppUpdater> {

  @Override
  public AppUpdater createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup runs against the root scope, so all six types must be bound there; bindings that
    // exist only in child scopes are not seen.
    ExperimentConfigStore experimentConfigStore = targetScope.getInstance(ExperimentConfigStore.class);
    PackageInfo packageInfo = targetScope.getInstance(PackageInfo.class);
    AppUpdateManagerApiWrapper appUpdateManagerApiWrapper = targetScope.getInstance(AppUpdateManagerApiWrapper.class);
    SCDateProvider scDateProvider = targetScope.getInstance(SCDateProvider.class);
    SettingsStore preferencesRepository = targetScope.getInstance(SettingsStore.class);
    SCCrashlyticsApiWrapper scCrashlyticsApiWrapper = targetScope.getInstance(SCCrashlyticsApiWrapper.class);
    return new AppUpdater( experimentConfigStore, packageInfo, appUpdateManagerApiWrapper, scDateProvider, preferencesRepository, scCrashlyticsApiWrapper
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope whatever scope made the request ties the instance's lifetime to the
    // application-wide scope.
    Scope targetScope = scope.getRootScope();
    return targetScope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Together with the scope flag, this tells Toothpick to keep the first instance built and reuse
   * it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
