/*
 * Creates the location repository from the application, the location API wrapper and the Android
 * objects factory, all resolved in the scope that asks for it. Every flag is false and
 * getTargetScope returns the requesting scope unchanged, so Toothpick builds a new instance on
 * each request instead of keeping one.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCLocationRepositoryImpl__Factory implements Factory<SCLocationRepositoryImpl> {

  @Override
  public SCLocationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCLocationApiWrapper param2 = targetScope.getInstance(com.stepstone.base.util.SCLocationApiWrapper.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param3 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCLocationRepositoryImpl target = new SCLocationRepositoryImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope lets the three dependencies come from that scope or any of its
    // parents.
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
