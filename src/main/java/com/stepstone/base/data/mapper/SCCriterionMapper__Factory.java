/*
 * Builds SCCriterionMapper for Toothpick with its no-argument constructor. Unlike most factories
 * here, getTargetScope hands back the scope it was given and every flag is false. Toothpick
 * therefore treats the class as unscoped: it is built in whichever scope requests it, and no
 * instance is held as a singleton.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCCriterionMapper.
 */
@SuppressWarnings("all")
public final class SCCriterionMapper__Factory implements Factory<SCCriterionMapper> {

  @Override
  public SCCriterionMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCriterionMapper target = new SCCriterionMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
