/*
 * Creates the main skills view model from five collaborators: the listen-for-skills use case, the
 * page-view and event tracking repositories, the synchronisation use case and the add-local-skill
 * use case. The view model itself is unscoped, so each request builds a new one.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsViewModel__Factory implements Factory<SCSkillsViewModel> {
  @Override
  public SCSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The listen and add-local use cases are unscoped, so these calls build new instances owned by
    // this view model.
    com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase listenForSkillsUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase.class);
    repository.SkillsPageViewTrackingRepository skillsPageViewTrackingRepository = targetScope.getInstance(repository.SkillsPageViewTrackingRepository.class);
    // The synchronisation use case is a root singleton, so this call returns the same instance to
    // every view model created here.
    com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase skillsSynchronisationUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase.class);
    com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase skillAddLocalUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase.class);
    repository.SkillsEventTrackingRepository skillsEventTrackingRepository = targetScope.getInstance(repository.SkillsEventTrackingRepository.class);
    return new SCSkillsViewModel(listenForSkillsUseCase, skillsPageViewTrackingRepository, skillsSynchronisationUseCase, skillAddLocalUseCase, skillsEventTrackingRepository);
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
