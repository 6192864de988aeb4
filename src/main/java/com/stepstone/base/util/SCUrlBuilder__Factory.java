/*
 * Builds the app-wide SCUrlBuilder. SCDefaultHostRequestComponent and the Application are taken
 * from the root scope in constructor order. The scope and singleton flags are true, so the one
 * instance is cached there and builds the URL of every request. The builder keeps no state beyond
 * those two references.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCUrlBuilder.
 */
@SuppressWarnings("all")
public final class SCUrlBuilder__Factory implements Factory<SCUrlBuilder> {

  @Override
  public SCUrlBuilder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent param1 = targetScope.getInstance(com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent.class);
    android.app.Application param2 = targetScope.getInstance(android.app.Application.class);
    SCUrlBuilder target = new SCUrlBuilder(param1, param2);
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
