/*
 * Lets Toothpick build SCPnsHostRequestComponent: createInstance fetches HostProvider from the
 * target scope and hands it to the constructor. The target is the root scope and the singleton
 * flag is true, so injecting from any child scope yields the same instance.
 */
package com.stepstone.base.network.request.component.host;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent.
 */
@SuppressWarnings("all")
public final class SCPnsHostRequestComponent__Factory implements Factory<SCPnsHostRequestComponent> {

  @Override
  public SCPnsHostRequestComponent createInstance(Scope scope) {
    // Resolving from the target scope rather than the given one keeps dependencies at root level,
    // where the instance lives.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.HostProvider param1 = targetScope.getInstance(com.stepstone.base.util.HostProvider.class);
    SCPnsHostRequestComponent target = new SCPnsHostRequestComponent(param1);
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
