/*
 * Toothpick factory that builds JobSearchResultListFromAlertViewModel from nine dependencies, each
 * fetched by class from the scope it is asked from. createInstance resolves the target scope,
 * which is that same scope, then fetches the two alert use cases, the login listener, the saving
 * delegate, the saved-event and rating-prompt use cases, the session helper and the two trackers.
 * It passes them in the constructor's parameter order.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel.
 */
@SuppressWarnings("all")
public final class JobSearchResultListFromAlertViewModel__Factory implements Factory<JobSearchResultListFromAlertViewModel> {

  @Override
  public JobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase loadAlertUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase loadAlertListingsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl savingOfferDelegate = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase emitEventSavedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase.class);
    com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase shouldShowPromptUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.api.TrackerView pageViewTrackingRepository = targetScope.getInstance(app.api.TrackerView.class);
    app.api.ListingAnalyticsTracker eventTrackingRepository = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    // The view model receives its dependencies ready-made and starts no work until initialize is
    // called.
    JobSearchResultListFromAlertViewModel target = new JobSearchResultListFromAlertViewModel(loadAlertUseCase, loadAlertListingsUseCase, listenForLoginEventUseCase, savingOfferDelegate, emitEventSavedUseCase, shouldShowPromptUseCase, sessionUtil, pageViewTrackingRepository, eventTrackingRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookup starts in the requesting scope, and Toothpick goes to parent scopes for any type that
    // scope does not bind.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped and not a singleton, so each request yields a new instance with its own paging
    // state, alert and prompt flag.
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
