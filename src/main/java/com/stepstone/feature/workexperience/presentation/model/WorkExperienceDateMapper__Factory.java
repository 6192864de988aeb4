/*
 * Builds a WorkExperienceDateMapper from a DateFormatter looked up in the requesting scope. All
 * flags are false, so the mapper is unscoped and a new one is made on each request, including each
 * time WorkExperienceModelMapper's factory asks for one.
 */
package com.stepstone.feature.workexperience.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceDateMapper__Factory implements Factory<WorkExperienceDateMapper> {
  @Override
  public WorkExperienceDateMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.DateFormatter dateFormatter = targetScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    // The DateFormatter is resolved from the caller's scope, so the formatter used depends on
    // where the mapper is injected.
    return new WorkExperienceDateMapper(dateFormatter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope keeps the mapper unbound to any scope.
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
