/*
 * Creates the one SearchParamsRepositoryImpl held by the root scope, built from a
 * RemoteConfigStore.
 */
package com.stepstone.feature.resultlist.data;

import app.api.RemoteConfigStore;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchParamsRepositoryImpl__Factory implements Factory<SearchParamsRepositoryImpl> {
  @Override
  public SearchParamsRepositoryImpl createInstance(Scope scope) {
    // The target is the root scope, so RemoteConfigStore must be bound at root; bindings made only
    // in child scopes are not visible here, even when the request comes from a child.
    Scope targetScope = getTargetScope(scope);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    return new SearchParamsRepositoryImpl(remoteConfigStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    // Together with the root target scope, this flag and the singleton flag make Toothpick keep
    // one instance at root and return it to every later request.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
