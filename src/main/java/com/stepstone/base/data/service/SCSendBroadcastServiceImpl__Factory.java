/*
 * Builds the single SCSendBroadcastServiceImpl for Toothpick from the Application and an
 * SCAndroidObjectsFactory. Both are resolved in the root scope. The true scope and singleton flags
 * tell Toothpick to keep the first instance there for all later injections.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCSendBroadcastServiceImpl.
 */
@SuppressWarnings("all")
public final class SCSendBroadcastServiceImpl__Factory implements Factory<SCSendBroadcastServiceImpl> {

  @Override
  public SCSendBroadcastServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCSendBroadcastServiceImpl target = new SCSendBroadcastServiceImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is also where the kept instance lives, so it outlives any child scope that
    // first asked for it.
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
