/*
 * Constructs SCBottomNavigationDeepLinkResolverActivity with its no-argument constructor and then
 * fills its injectable fields through SCBottomNavigationDeepLinkResolverActivity__MemberInjector.
 * The instance is unscoped, so each request gives a new activity object.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBottomNavigationDeepLinkResolverActivity__Factory implements Factory<SCBottomNavigationDeepLinkResolverActivity> {
  /**
   * One member injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<SCBottomNavigationDeepLinkResolverActivity> memberInjector = new SCBottomNavigationDeepLinkResolverActivity__MemberInjector();

  @Override
  public SCBottomNavigationDeepLinkResolverActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCBottomNavigationDeepLinkResolverActivity sCBottomNavigationDeepLinkResolverActivity = new SCBottomNavigationDeepLinkResolverActivity();
    // Field injection runs after construction, so these fields are still unset inside the
    // activity's constructor.
    memberInjector.inject(sCBottomNavigationDeepLinkResolverActivity, targetScope);
    return sCBottomNavigationDeepLinkResolverActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
