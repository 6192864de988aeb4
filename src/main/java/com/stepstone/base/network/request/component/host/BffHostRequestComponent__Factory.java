/*
 * Lets Toothpick build BffHostRequestComponent: createInstance asks the target scope for a
 * HostProvider and passes it to the constructor. The target is always the root scope, and the
 * flags mark the class as a singleton there, so every scope shares one instance.
 */
package com.stepstone.base.network.request.component.host;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.component.host.BffHostRequestComponent.
 */
@SuppressWarnings("all")
public final class BffHostRequestComponent__Factory implements Factory<BffHostRequestComponent> {

  @Override
  public BffHostRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.HostProvider param1 = targetScope.getInstance(com.stepstone.base.util.HostProvider.class);
    BffHostRequestComponent target = new BffHostRequestComponent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the root scope, so the HostProvider is looked up there and not in a child scope.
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
