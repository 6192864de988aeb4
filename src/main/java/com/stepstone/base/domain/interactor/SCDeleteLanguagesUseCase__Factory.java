/*
 * Lets Toothpick build SCDeleteLanguagesUseCase, passing the constructor a BackgroundExecutor,
 * SchedulerProvider, SCRxFactory and LanguageSkillsRepository taken from the requesting scope, in
 * that order. The factory keeps no fields between calls, and each call produces a fresh instance
 * because every caching and scoping flag answers false.
 */
package com.stepstone.base.domain.interactor;

import app.api.LanguageSkillsRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteLanguagesUseCase__Factory implements Factory<SCDeleteLanguagesUseCase> {
  @Override
  public SCDeleteLanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    LanguageSkillsRepository param4 = targetScope.getInstance(LanguageSkillsRepository.class);
    return new SCDeleteLanguagesUseCase(param1, param2, param3, param4);
  }
  @Override
  public boolean hasScopeAnnotation() {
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
  /**
   * With this false, two injection points in one scope receive two distinct use case objects.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
