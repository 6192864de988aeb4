/*
 * Builds the singleton SCSearchCriteriaMapper for Toothpick, passing it the SCAutoSuggestMapper
 * resolved from the root scope. The target scope and the scope and singleton flags all place the
 * instance in the root scope. As a result, it and SCAlertMapper share the same
 * SCAutoSuggestMapper.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCSearchCriteriaMapper.
 */
@SuppressWarnings("all")
public final class SCSearchCriteriaMapper__Factory implements Factory<SCSearchCriteriaMapper> {

  @Override
  public SCSearchCriteriaMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fetched before the constructor runs, so on the first request Toothpick builds
    // SCAutoSuggestMapper first if it does not exist yet.
    com.stepstone.base.data.mapper.SCAutoSuggestMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAutoSuggestMapper.class);
    SCSearchCriteriaMapper target = new SCSearchCriteriaMapper(param1);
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
