/*
 * Toothpick factory that builds a new SearchCriteriaLabelFormatter on every request and resolves
 * its SCCriteriaLabelUtil from the scope the request came from. Every annotation flag below is
 * false, so Toothpick neither caches the formatter nor moves it to another scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SearchCriteriaLabelFormatter.
 */
@SuppressWarnings("all")
public final class SearchCriteriaLabelFormatter__Factory implements Factory<com.stepstone.base.util.SearchCriteriaLabelFormatter> {

  @Override
  public com.stepstone.base.util.SearchCriteriaLabelFormatter createInstance(Scope scope) {
    // Routing the lookup through getTargetScope keeps the scope choice in one place; here that
    // method returns the same scope it is given.
    scope = getTargetScope(scope);
    com.stepstone.base.util.SCCriteriaLabelUtil param1 = scope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    com.stepstone.base.util.SearchCriteriaLabelFormatter target = new com.stepstone.base.util.SearchCriteriaLabelFormatter(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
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
