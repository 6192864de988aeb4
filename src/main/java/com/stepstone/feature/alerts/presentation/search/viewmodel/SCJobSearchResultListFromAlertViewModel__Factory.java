package com.stepstone.feature.alerts.presentation.search.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel.
 */
@SuppressWarnings("all")
public final class SCJobSearchResultListFromAlertViewModel__Factory implements Factory<SCJobSearchResultListFromAlertViewModel> {

  @Override
  public SCJobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(repository.PageViewTrackingRepository.class);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase loadListingsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase loadAlertUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
    com.stepstone.base.domain.interactor.SCInitApplicationUseCase initApplicationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCInitApplicationUseCase.class);
    com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase resetNewOffersCountForAlertUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase getUpdatedJobsIdsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase reloadJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCReloadJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase emitEventSavedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase.class);
    com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase shouldShowPromptUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase.class);
    com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class);
    repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(repository.EventTrackingRepository.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    repository.AppIndexingRepository appIndexingRepository = targetScope.getInstance(repository.AppIndexingRepository.class);
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl savingOfferOnListFunctionalityDelegate = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    com.stepstone.base.presentation.ApplySuccessRecommenderDeps pendingApplicationListFunctionalityDelegate = targetScope.getInstance(com.stepstone.base.presentation.ApplySuccessRecommenderDeps.class);
    SCJobSearchResultListFromAlertViewModel target = new SCJobSearchResultListFromAlertViewModel(pageViewTrackingRepository, loadListingsUseCase, loadAlertUseCase, initApplicationUseCase, resetNewOffersCountForAlertUseCase, getPersistedInfoForOffersUseCase, getUpdatedJobsIdsUseCase, reloadJobsUseCase, listenForLoginEventUseCase, getUpdatedApplyStatusUseCase, markListingAsSeenUseCase, emitEventSavedUseCase, shouldShowPromptUseCase, recentSearchAlertFilterMapper, eventTrackingRepository, sessionUtil, appIndexingRepository, savingOfferOnListFunctionalityDelegate, pendingApplicationListFunctionalityDelegate);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
