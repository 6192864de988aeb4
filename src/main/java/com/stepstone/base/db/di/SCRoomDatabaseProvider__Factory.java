/*
 * Toothpick factory for SCRoomDatabaseProvider. It resolves the Application and the
 * RemoteConfigStore from the scope it is asked in and passes them to the constructor in that
 * order. All annotation flags are false, so each call makes a new provider.
 */
package com.stepstone.base.db.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.db.di.SCRoomDatabaseProvider.
 */
@SuppressWarnings("all")
public final class SCRoomDatabaseProvider__Factory implements Factory<SCRoomDatabaseProvider> {

  @Override
  public SCRoomDatabaseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.api.RemoteConfigStore param2 = targetScope.getInstance(app.api.RemoteConfigStore.class);
    SCRoomDatabaseProvider target = new SCRoomDatabaseProvider(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The provider stays in the requesting scope, so its dependencies must be reachable from
    // there.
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
