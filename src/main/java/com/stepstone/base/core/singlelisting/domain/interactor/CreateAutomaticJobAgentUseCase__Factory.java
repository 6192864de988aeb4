/*
 * Creates a CreateAutomaticJobAgentUseCase for Toothpick by resolving eight collaborators from the
 * requesting scope: the background executor, scheduler provider and Rx factory, then a user
 * provider, search-criteria mapper, alert string provider, settings store and recent-search
 * repository. They are passed straight to the constructor in lookup order. With the caller's scope
 * as target and every annotation flag false, no instance is kept and each request builds a new
 * one.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import app.api.RecentSearchRepository;
import app.api.SettingsStore;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.rx.SCRxFactory;

import alerts.AlertStringProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CreateAutomaticJobAgentUseCase__Factory implements Factory<CreateAutomaticJobAgentUseCase> {
  @Override
  public CreateAutomaticJobAgentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    SCUserProvider scUserProvider = targetScope.getInstance(SCUserProvider.class);
    SCSearchCriteriaMapper scSearchCriteriaMapper = targetScope.getInstance(SCSearchCriteriaMapper.class);
    AlertStringProvider alertStringProvider = targetScope.getInstance(AlertStringProvider.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    // The eight arguments go in a fixed order, so inserting a dependency means updating both the
    // lookup list and this call so that positions still line up.
    return new CreateAutomaticJobAgentUseCase(backgroundExecutor, schedulerProvider, scRxFactory, scUserProvider, scSearchCriteriaMapper, alertStringProvider, settingsStore, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
