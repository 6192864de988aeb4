/*
 * Creates the application synchronisation proxy for Toothpick by wrapping the
 * ApplicationSyncCallback found in the requesting scope. Unlike the root-scoped factories, it
 * returns the caller's scope as its target and reports no singleton or scope annotation. The
 * callback is therefore whichever binding the asking scope can see.
 */
package com.stepstone.base.data.repository.applications;

import application.mapping.ApplicationSyncCallback;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCApplicationSynchronisationProxyImpl__Factory implements Factory<com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl> {
  @Override
  public com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The callback is the proxy's only dependency, so whichever ApplicationSyncCallback binding is
    // visible from the caller's scope is the one passed in.
    com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl scApplicationSynchronisationProxyImpl = new com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl(targetScope.getInstance(ApplicationSyncCallback.class));
    return scApplicationSynchronisationProxyImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
