/*
 * Toothpick factory for SCSelectedCountryInfoBuilder. It targets the root scope and reports scope
 * and singleton annotations, so one instance is kept there and shared by all scopes.
 */
package com.stepstone.base.screen.search.activity.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.search.activity.util.SCSelectedCountryInfoBuilder.
 */
@SuppressWarnings("all")
public final class SCSelectedCountryInfoBuilder__Factory implements Factory<SCSelectedCountryInfoBuilder> {
  /**
   * Fills the builder's injected fields once it is constructed.
   */
  private MemberInjector<SCSelectedCountryInfoBuilder> memberInjector = new SCSelectedCountryInfoBuilder__MemberInjector();


  @Override
  public SCSelectedCountryInfoBuilder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies come from the root scope, so Application must resolve there.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSelectedCountryInfoBuilder target = new SCSelectedCountryInfoBuilder(param1);
    // Fields are set only after the constructor returns, so the constructor cannot use them.
    memberInjector.inject(target, targetScope);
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
