/*
 * Creates the skills list view model from a delete-local-skill use case and the skills event
 * tracking repository, resolved in the requesting scope. Neither this factory nor the delete use
 * case's factory sets scope flags, so each new view model also gets its own new use case.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsListViewModel__Factory implements Factory<SCSkillsListViewModel> {
  @Override
  public SCSkillsListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase deleteLocalSkillUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase.class);
    // The tracking repository is requested by interface, so whether it is shared depends on how
    // that type is bound.
    repository.SkillsEventTrackingRepository skillsEventTrackingRepository = targetScope.getInstance(repository.SkillsEventTrackingRepository.class);
    return new SCSkillsListViewModel(deleteLocalSkillUseCase, skillsEventTrackingRepository);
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
