/*
 * Builds the app-rating service for Toothpick from a RemoteConfigStore, a SettingsStore, an
 * SCDateProvider and a CidStore. With the root as target scope and the singleton and scope flags
 * set, the service is made once in the root scope and shared by every injection point.
 */
package com.stepstone.base.data.service;

import app.api.CidStore;
import app.api.RemoteConfigStore;
import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCAppRatingServiceImpl__Factory implements Factory<SCAppRatingServiceImpl> {
  @Override
  public SCAppRatingServiceImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies come from the root scope, the same scope that holds the service.
    SCAppRatingServiceImpl sCAppRatingServiceImpl = new SCAppRatingServiceImpl(targetScope.getInstance(RemoteConfigStore.class), targetScope.getInstance(SettingsStore.class), targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class), targetScope.getInstance(CidStore.class));
    return sCAppRatingServiceImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
