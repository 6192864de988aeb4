/*
 * Toothpick factory that builds UserEventReader from the SettingsStore of the root scope.
 * getTargetScope returns the root scope and the singleton flag is true, so one reader is shared by
 * every scope, whichever scope asks first.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventReader__Factory implements Factory<UserEventReader> {
  @Override
  public UserEventReader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new UserEventReader(targetScope.getInstance(app.api.SettingsStore.class));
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
