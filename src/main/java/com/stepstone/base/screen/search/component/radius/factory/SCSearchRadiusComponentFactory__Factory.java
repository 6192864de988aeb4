/*
 * Toothpick factory for SCSearchRadiusComponentFactory, which has a no-argument constructor and a
 * field-injected config store. It builds the object, then lets its member injector fill the field
 * from the target scope. All flags are false, so each request gets a new instance.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory.
 */
@SuppressWarnings("all")
public final class SCSearchRadiusComponentFactory__Factory implements Factory<com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory> {
  private final toothpick.MemberInjector<com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory> memberInjector = new com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory__MemberInjector();

  @Override
  public com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory createInstance(Scope scope) {
    // The parameter is reassigned to the target scope, which is the same scope here, and then used
    // for injection.
    scope = getTargetScope(scope);
    com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory target = new com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The scope passed in is returned unchanged, so the instance belongs to the requesting scope.
    return rootScope;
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
  public boolean hasSingletonAnnotation() {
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
