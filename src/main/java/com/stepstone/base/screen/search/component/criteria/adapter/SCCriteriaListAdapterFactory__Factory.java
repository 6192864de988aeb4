/*
 * Creates an SCCriteriaListAdapterFactory from the RemoteConfigStore found in the nearest parent
 * scope marked di.ActivityScope. Both the scope flag and the singleton flag are true, which tells
 * Toothpick to keep a single instance inside that activity scope. Every component in the same
 * activity therefore shares one adapter factory.
 */
package com.stepstone.base.screen.search.component.criteria.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory}.
 */
public final class SCCriteriaListAdapterFactory__Factory implements Factory<com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory> {
  @Override
  public com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory component = new com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory(targetScope.getInstance(app.api.RemoteConfigStore.class));
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because it climbs to the activity scope here, a lookup made from a deeper child scope still
    // lands on that shared instance.
    return scope.getParentScope(di.ActivityScope.class);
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

 }
