/*
 * Lets Toothpick build SCJobApplicationMapper, which needs no dependencies. Creation happens in
 * the root scope and both the scope and singleton flags are true, so one mapper serves the whole
 * app, including the ApplyNativeRepositoryImpl that its factory builds with it.
 */
package com.stepstone.feature.apply.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationMapper__Factory implements Factory<SCJobApplicationMapper> {
  @Override
  public SCJobApplicationMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCJobApplicationMapper();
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
