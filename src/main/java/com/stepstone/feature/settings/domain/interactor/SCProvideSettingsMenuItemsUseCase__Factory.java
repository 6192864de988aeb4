/*
 * Supplies SCProvideSettingsMenuItemsUseCase instances to Toothpick. createInstance looks up a
 * Tracker and a RemoteConfigStore in the given scope and passes them to the constructor, tracker
 * first. No scope or singleton flag is set, so each request makes a new object.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.api.RemoteConfigStore;

import tracking.Tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProvideSettingsMenuItemsUseCase__Factory implements Factory<SCProvideSettingsMenuItemsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProvideSettingsMenuItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Tracker tracker = targetScope.getInstance(Tracker.class);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    return new SCProvideSettingsMenuItemsUseCase(tracker, remoteConfigStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means the use case is resolved wherever it is requested and is
    // not pinned to the root scope.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
