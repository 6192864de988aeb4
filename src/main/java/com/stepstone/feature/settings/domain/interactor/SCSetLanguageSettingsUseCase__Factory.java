/*
 * Creates SCSetLanguageSettingsUseCase objects for Toothpick from five dependencies taken from the
 * requesting scope: a BackgroundExecutor, a SchedulerProvider, an SCRxFactory, a
 * LanguageRepository and ListingActions. They are resolved one after another and passed to the
 * constructor in exactly that order, so reordering the constructor's parameters needs a matching
 * change here. All annotation checks return false and the scope passes through unchanged, so this
 * factory caches nothing.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.api.LanguageRepository;

import app.search.input.ListingActions;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSetLanguageSettingsUseCase__Factory implements Factory<SCSetLanguageSettingsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSetLanguageSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    ListingActions listingActions = targetScope.getInstance(ListingActions.class);
    return new SCSetLanguageSettingsUseCase(backgroundExecutor, schedulerProvider, rxFactory, languageRepository, listingActions);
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
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
