/*
 * Creates the search-criteria-for-alert use case through Toothpick. Unlike its siblings, it
 * resolves the search suggestion repository first and passes it as the first constructor argument,
 * ahead of the executor, scheduler provider and Rx factory. getTargetScope returns its argument
 * and all annotation flags answer false, so the object is unscoped and never reused.
 */
package com.stepstone.base.domain.interactor;

import app.api.SearchSuggestionRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSearchCriteriaForAlertUseCase__Factory implements Factory<SCGetSearchCriteriaForAlertUseCase> {
  @Override
  public SCGetSearchCriteriaForAlertUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The SearchSuggestionRepository binding is held under the name searchSuggestionStore.
    SearchSuggestionRepository searchSuggestionStore = scope.getInstance(SearchSuggestionRepository.class);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    // The repository leads the argument list here, so the usual executor-first order does not
    // apply to this constructor.
    return new SCGetSearchCriteriaForAlertUseCase(searchSuggestionStore, backgroundExecutor, schedulerProvider, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The request scope is used as is.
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
