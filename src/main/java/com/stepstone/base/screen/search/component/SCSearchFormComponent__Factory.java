/*
 * Builds SCSearchFormComponent instances for Toothpick. createInstance takes a Context and an
 * AttributeSet from the scope it was given and passes them to the constructor. It then runs
 * SCSearchFormComponent__MemberInjector, so field injection happens only after construction. The
 * target scope is the caller's own and every annotation flag is false, so each request yields a
 * fresh, unscoped, non-singleton instance.
 */
package com.stepstone.base.screen.search.component;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.stepstone.base.screen.search.component.SCSearchFormComponent}.
 */
public final class SCSearchFormComponent__Factory implements Factory<com.stepstone.base.screen.search.component.SCSearchFormComponent> {
  /**
   * One injector is created with the factory and reused on every createInstance call.
   */
  private MemberInjector<com.stepstone.base.screen.search.component.SCSearchFormComponent> memberInjector = new com.stepstone.base.screen.search.component.SCSearchFormComponent__MemberInjector();

  @Override
  public com.stepstone.base.screen.search.component.SCSearchFormComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.search.component.SCSearchFormComponent component = new com.stepstone.base.screen.search.component.SCSearchFormComponent(targetScope.getInstance(android.content.Context.class),
        targetScope.getInstance(android.util.AttributeSet.class));
    memberInjector.inject(component, targetScope);
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

 }
