/*
 * Toothpick factory for ApplyNowSuccessRecommenderViewModel. createInstance resolves six
 * dependencies from the scope it is given and passes them to the constructor in order. They cover
 * persisted info and updated apply status for offers, listing analytics, saving offers from a
 * list, a Dismissible and remote config. Nothing is scoped, singleton or releasable, so every
 * request gets a new ViewModel built from the caller's scope chain.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNowSuccessRecommenderViewModel__Factory implements Factory<ApplyNowSuccessRecommenderViewModel> {
  @Override
  public ApplyNowSuccessRecommenderViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    app.api.ListingAnalyticsTracker eventTrackingRepository = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    // The concrete delegate class is requested here rather than an interface, so whatever the
    // scope binds for that class itself is used.
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl savedJobFromListFunctionalityDelegate = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    // Dismissible is requested by its interface type and handed over as the pending-application
    // delegate, so the scope's binding decides which implementation is used.
    app.attachments.view.Dismissible pendingApplicationListFunctionalityDelegate = targetScope.getInstance(app.attachments.view.Dismissible.class);
    app.api.RemoteConfigStore configRepository = targetScope.getInstance(app.api.RemoteConfigStore.class);
    return new ApplyNowSuccessRecommenderViewModel(getPersistedInfoForOffersUseCase, getUpdatedApplyStatusUseCase, eventTrackingRepository, savedJobFromListFunctionalityDelegate, pendingApplicationListFunctionalityDelegate, configRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged and looks up no parent scope, unlike the activity-scoped
    // navigator factory.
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
