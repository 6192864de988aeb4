/*
 * Creates the refresh timestamp holder from the settings store and the date provider. The flags
 * mark it as a root-scope singleton, so every user of the holder shares one instance.
 */
package com.stepstone.base.network.manager.oauth;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder.
 */
@SuppressWarnings("all")
public final class SharedPrefsTimestampOfTokenRefreshHolder__Factory implements Factory<SharedPrefsTimestampOfTokenRefreshHolder> {

  @Override
  public SharedPrefsTimestampOfTokenRefreshHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the root scope even when a child scope asks for the holder, so
    // they must be bound there.
    app.api.SettingsStore param1 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.core.common.os.SCDateProvider param2 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    SharedPrefsTimestampOfTokenRefreshHolder target = new SharedPrefsTimestampOfTokenRefreshHolder(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
