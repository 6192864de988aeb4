/*
 * Toothpick factory for SCFavouriteDatabaseTaskFactory. It passes in the TaskScheduleRepository
 * found in the requesting scope and caches nothing, because every scope and singleton marker is
 * false.
 */
package com.stepstone.base.service.favourite.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouriteDatabaseTaskFactory__Factory implements Factory<SCFavouriteDatabaseTaskFactory> {
  @Override
  public SCFavouriteDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved anew on each call, so each factory instance gets whatever the
    // scope provides at that moment.
    return new SCFavouriteDatabaseTaskFactory(targetScope.getInstance(repository.TaskScheduleRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
