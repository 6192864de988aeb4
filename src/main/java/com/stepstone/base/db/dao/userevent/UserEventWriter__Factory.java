/*
 * Toothpick factory that builds UserEventWriter from the SettingsStore and SCDateProvider of the
 * root scope. The target scope is the root and the singleton flag is true, so every scope gets the
 * same writer, and both dependencies have to be found from the root scope.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventWriter__Factory implements Factory<UserEventWriter> {
  @Override
  public UserEventWriter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new UserEventWriter(targetScope.getInstance(app.api.SettingsStore.class), targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class));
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
