/*
 * Builds SolsaLorMapper for Toothpick, with no dependencies to resolve. Its target is the root
 * scope and it reports both a scope and a singleton annotation. One instance is therefore created
 * on the first request and reused afterwards by every scope beneath the root.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SolsaLorMapper.
 */
@SuppressWarnings("all")
public final class SolsaLorMapper__Factory implements Factory<SolsaLorMapper> {

  @Override
  public SolsaLorMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SolsaLorMapper target = new SolsaLorMapper();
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
