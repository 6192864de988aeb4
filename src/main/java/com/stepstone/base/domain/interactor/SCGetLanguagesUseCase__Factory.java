/*
 * Creates the languages use case for Toothpick. It resolves four dependencies, ending with the
 * language skills repository, and calls the constructor with them in order. getTargetScope passes
 * the scope through untouched, and the five flag methods all return false. As a result, the object
 * is unscoped and not reused between injections.
 */
package com.stepstone.base.domain.interactor;

import app.api.LanguageSkillsRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetLanguagesUseCase__Factory implements Factory<SCGetLanguagesUseCase> {
  @Override
  public SCGetLanguagesUseCase createInstance(Scope scope) {
    // The target scope is fixed before the four lookups, so they share one resolution path.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    LanguageSkillsRepository languageSkillsRepository = scope.getInstance(LanguageSkillsRepository.class);
    // The argument order here must match the constructor's parameter order.
    return new SCGetLanguagesUseCase(backgroundExecutor, schedulerProvider, rxFactory, languageSkillsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
