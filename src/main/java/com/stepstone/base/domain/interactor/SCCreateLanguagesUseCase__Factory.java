/*
 * Supplies SCCreateLanguagesUseCase to Toothpick by resolving four dependencies from the given
 * scope and handing them to the constructor; the factory itself keeps nothing. Its delete
 * counterpart, SCDeleteLanguagesUseCase__Factory, resolves the identical set, including
 * LanguageSkillsRepository.
 */
package com.stepstone.base.domain.interactor;

import app.api.LanguageSkillsRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateLanguagesUseCase__Factory implements Factory<SCCreateLanguagesUseCase> {
  @Override
  public SCCreateLanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    // If this getInstance throws because the repository cannot be supplied, the three helpers
    // already fetched are dropped and no use case is built.
    LanguageSkillsRepository param4 = targetScope.getInstance(LanguageSkillsRepository.class);
    return new SCCreateLanguagesUseCase(param1, param2, param3, param4);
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
