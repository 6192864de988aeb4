/*
 * Supplies UpdateSearchParamsWithSearchCriteriaUseCase with seven collaborators resolved from the
 * Toothpick scope: the suggestion and recent-search repositories, the search state store, a
 * criterion mapper, and the threading and Rx helpers. The lookups run in the order the constructor
 * takes them, and then a new instance is returned. Every annotation flag is false, so Toothpick
 * neither keeps nor releases the result, and each injection point gets its own object.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.RecentSearchRepository;
import app.api.SearchStateStore;
import app.api.SearchSuggestionRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateSearchParamsWithSearchCriteriaUseCase__Factory implements Factory<UpdateSearchParamsWithSearchCriteriaUseCase> {
  @Override
  public UpdateSearchParamsWithSearchCriteriaUseCase createInstance(Scope scope) {
    // All seven lookups use this one scope, so every dependency must be reachable from the scope
    // that requested the use case.
    Scope targetScope = getTargetScope(scope);
    SearchSuggestionRepository searchSuggestionRepository = targetScope.getInstance(SearchSuggestionRepository.class);
    SearchStateStore searchStateStore = targetScope.getInstance(SearchStateStore.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    SCCriterionMapper scCriterionMapper = targetScope.getInstance(SCCriterionMapper.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UpdateSearchParamsWithSearchCriteriaUseCase(searchSuggestionRepository, searchStateStore, recentSearchRepository, scCriterionMapper, backgroundExecutor, schedulerProvider, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
