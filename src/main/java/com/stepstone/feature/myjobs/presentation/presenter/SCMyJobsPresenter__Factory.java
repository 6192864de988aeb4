/*
 * Toothpick factory for SCMyJobsPresenter: it reads twenty-five dependencies from the scope, one
 * getInstance call per constructor parameter, and passes them on in the same order. No flag is
 * true, so the presenter declares no scope or singleton, and each createInstance call builds a new
 * presenter. Whether its dependencies are shared with other objects depends only on how the scope
 * provides each type. Adding, removing or reordering a constructor parameter needs the same change
 * here.
 */
package com.stepstone.feature.myjobs.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter.
 */
@SuppressWarnings("all")
public final class SCMyJobsPresenter__Factory implements Factory<SCMyJobsPresenter> {

  @Override
  public SCMyJobsPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so targetScope is the caller's scope and every lookup
    // below goes to it.
    Scope targetScope = getTargetScope(scope);
    // Three use cases for the saved, applied and viewed kinds, each fetched by its class.
    com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase getSavedJobsUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase getAppliedJobsChangedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase getViewedJobsUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase.class);
    // Reload use cases, again one each for the saved, applied and viewed kinds.
    com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase reloadSavedJobsUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase reloadAppliedJobsUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase reloadViewedJobsUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase.class);
    // Two synchronize use cases, followed by the two listen use cases for login events and
    // favourites sync events.
    com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase listenForFavouritesSyncEventUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase.class);
    com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class);
    // The same FeatureFlags type the login wall takes under the same name featureResolver.
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // Three count use cases, matching the saved, applied and viewed kinds above.
    com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase getSavedJobsCountUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase getViewedJobsCountUseCase = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase.class);
    // The TrackerView type the login view models also use for page views.
    app.api.TrackerView pageViewTrackingRepository = targetScope.getInstance(app.api.TrackerView.class);
    com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSaveOfferUseCase saveListingUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase unsaveListingUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase.class);
    // HapticFeedback, the type also injected into SCStepsRegistrationViewModel.
    com.stepstone.base.util.HapticFeedback hapticFeedback = targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // Fetched by the type Dismissible; the local name is the constructor parameter it fills.
    app.attachments.view.Dismissible pendingApplicationListFunctionalityDelegate = targetScope.getInstance(app.attachments.view.Dismissible.class);
    // All twenty-five types are distinct, so any mismatch with the constructor's parameter order
    // shows up as a compile error here.
    SCMyJobsPresenter target = new SCMyJobsPresenter(getSavedJobsUseCase, getAppliedJobsChangedUseCase, getViewedJobsUseCase, reloadSavedJobsUseCase, reloadAppliedJobsUseCase, reloadViewedJobsUseCase, synchronizeSavedJobsUseCase, synchronizeAppliedJobsUseCase, listenForLoginEventUseCase, listenForFavouritesSyncEventUseCase, getUpdatedApplyStatusUseCase, checkIfUserIsLoggedInUseCase, getUpdatedSavedJobUseCase, markListingAsSeenUseCase, featureResolver, getSavedJobsCountUseCase, getAppliedJobsCountUseCase, getViewedJobsCountUseCase, pageViewTrackingRepository, checkIfUserHavePendingJobsUseCase, saveListingUseCase, unsaveListingUseCase, hapticFeedback, sessionUtil, pendingApplicationListFunctionalityDelegate);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With this and the other four flags false, Toothpick treats the presenter as unscoped and not
    // releasable.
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
