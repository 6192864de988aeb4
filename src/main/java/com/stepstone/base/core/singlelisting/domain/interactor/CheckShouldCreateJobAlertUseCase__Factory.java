/*
 * Builds a CheckShouldCreateJobAlertUseCase for Toothpick. createInstance looks up seven
 * collaborators in the requesting scope, starting with the threading pair and the Rx factory and
 * ending with the settings, recent-search, job-alert and email-alert-list sources, then passes
 * them to the constructor in that order. The returned scope is the caller's own and no caching
 * flag is set, so each request yields a new use case.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import app.api.JobAlertRepository;
import app.api.RecentSearchRepository;
import app.api.SettingsStore;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import alertusecase.EmailAlertListUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckShouldCreateJobAlertUseCase__Factory implements Factory<CheckShouldCreateJobAlertUseCase> {
  @Override
  public CheckShouldCreateJobAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The first three lookups are the same executor, scheduler and Rx factory that start every use
    // case factory in this package, keeping the constructor heads uniform.
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    EmailAlertListUseCase emailAlertListUseCase = targetScope.getInstance(EmailAlertListUseCase.class);
    return new CheckShouldCreateJobAlertUseCase(backgroundExecutor, schedulerProvider, scRxFactory, settingsStore, recentSearchRepository, jobAlertRepository, emailAlertListUseCase);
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
