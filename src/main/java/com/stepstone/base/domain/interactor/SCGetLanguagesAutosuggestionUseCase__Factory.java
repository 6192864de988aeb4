/*
 * Creates the languages autosuggestion use case through Toothpick. It pulls the executor,
 * scheduler provider, Rx factory and language skills repository from the scope and passes them to
 * the constructor in that order. It uses the same repository type as the plain languages factory,
 * so both receive whatever LanguageSkillsRepository binding the requesting scope provides. All
 * annotation flags are false, so a new instance is made per request.
 */
package com.stepstone.base.domain.interactor;

import app.api.LanguageSkillsRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetLanguagesAutosuggestionUseCase__Factory implements Factory<SCGetLanguagesAutosuggestionUseCase> {
  @Override
  public SCGetLanguagesAutosuggestionUseCase createInstance(Scope scope) {
    // Lookups happen only after the target scope is known, so each dependency comes from that
    // scope or its parents.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    LanguageSkillsRepository languageSkillsRepository = scope.getInstance(LanguageSkillsRepository.class);
    return new SCGetLanguagesAutosuggestionUseCase(backgroundExecutor, schedulerProvider, rxFactory, languageSkillsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope because the class carries no scope annotation.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
