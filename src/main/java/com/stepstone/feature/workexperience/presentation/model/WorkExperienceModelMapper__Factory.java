/*
 * Builds a WorkExperienceModelMapper from a WorkExperienceDateMapper looked up in the requesting
 * scope. Since both this type and the date mapper are unscoped, each model mapper created also
 * triggers a new date mapper, which in turn looks up its DateFormatter.
 */
package com.stepstone.feature.workexperience.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceModelMapper__Factory implements Factory<WorkExperienceModelMapper> {
  @Override
  public WorkExperienceModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup runs WorkExperienceDateMapper's factory, which creates a new instance each time.
    com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper dateMapper = targetScope.getInstance(com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper.class);
    return new WorkExperienceModelMapper(dateMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so no instance is kept after injection.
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
