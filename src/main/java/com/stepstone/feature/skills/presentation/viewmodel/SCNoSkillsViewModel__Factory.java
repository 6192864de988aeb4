/*
 * Creates the no-skills view model with the skills event tracking repository as its only
 * dependency. Because it is unscoped, each request builds a new view model, while the repository
 * comes from whatever binding the requesting scope chain provides.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNoSkillsViewModel__Factory implements Factory<SCNoSkillsViewModel> {
  @Override
  public SCNoSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requested by interface type rather than by the concrete implementation class.
    repository.SkillsEventTrackingRepository skillsEventTrackingRepository = targetScope.getInstance(repository.SkillsEventTrackingRepository.class);
    return new SCNoSkillsViewModel(skillsEventTrackingRepository);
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
