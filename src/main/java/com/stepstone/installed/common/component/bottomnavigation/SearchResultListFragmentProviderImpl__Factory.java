/*
 * Gives Toothpick a factory for SearchResultListFragmentProviderImpl, which needs no dependencies:
 * createInstance first resolves the target scope, then calls the empty constructor, and the flag
 * methods govern caching.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SearchResultListFragmentProviderImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SearchResultListFragmentProviderImpl__Factory implements Factory<SearchResultListFragmentProviderImpl> {
  @Override
  public SearchResultListFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SearchResultListFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as it is, with no move up to the root.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No singleton flag, so nothing is cached and each lookup builds a new provider.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
