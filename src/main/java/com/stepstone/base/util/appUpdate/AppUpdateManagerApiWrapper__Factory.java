/*
 * Builds AppUpdateManagerApiWrapper for Toothpick around the AppUpdateManager bound in the root
 * scope. The scope and singleton flags make Toothpick keep one instance there, so every scope
 * below it shares the same wrapper.
 */
package com.stepstone.base.util.appUpdate;

import toothpick.Factory;
import toothpick.Scope;

import com.google.android.play.core.appupdate.AppUpdateManager;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppUpdateManagerApiWrapper__Factory implements Factory<AppUpdateManagerApiWrapper> {

  @Override
  public AppUpdateManagerApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The AppUpdateManager must be bound in the root scope itself, because the lookup goes through
    // getTargetScope rather than the scope that asked.
    AppUpdateManager appUpdateManager = (targetScope.getInstance(AppUpdateManager.class));
    return new AppUpdateManagerApiWrapper(appUpdateManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
