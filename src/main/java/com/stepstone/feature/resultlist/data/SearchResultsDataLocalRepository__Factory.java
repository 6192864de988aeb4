/*
 * Produces the SearchResultsDataLocalRepository shared within one ActivityScope. It needs no
 * dependencies, so the scope matters only for where the single instance is kept.
 */
package com.stepstone.feature.resultlist.data;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataLocalRepository__Factory implements Factory<SearchResultsDataLocalRepository> {
  @Override
  public SearchResultsDataLocalRepository createInstance(Scope scope) {
    return new SearchResultsDataLocalRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Picks the nearest enclosing scope bound to ActivityScope, so child scopes under the same
    // activity scope share one repository, while another ActivityScope gets its own.
    return scope.getParentScope(ActivityScope.class);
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
