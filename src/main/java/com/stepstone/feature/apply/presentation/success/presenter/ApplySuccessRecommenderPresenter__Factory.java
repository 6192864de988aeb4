/*
 * Builds an ApplySuccessRecommenderPresenter for Toothpick from five dependencies: two use cases,
 * an event tracking repository, a concrete offer-saving delegate and a bundle of recommender
 * dependencies. It resolves each one from the target scope, which is the caller's scope, and
 * passes them to the constructor in order. All five annotation flags are false, so no scope or
 * singleton is declared.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.presentation.ApplySuccessRecommenderDeps;

import toothpick.Factory;
import toothpick.Scope;

import applyevents.EventTrackingRepository;

public final class ApplySuccessRecommenderPresenter__Factory implements Factory<ApplySuccessRecommenderPresenter> {
  @Override
  public ApplySuccessRecommenderPresenter createInstance(Scope scope) {
    // The target scope is fetched once and reused, so all five lookups use the same scope.
    Scope targetScope = getTargetScope(scope);
    SCGetPersistedInfoForOffersUseCase persistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCGetUpdatedApplyStatusUseCase updatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The lookup asks for the concrete implementation class, not an interface, so the scope must
    // be able to supply SCSavingOfferOnListFunctionalityDelegateImpl itself.
    SCSavingOfferOnListFunctionalityDelegateImpl savingOfferDelegate = targetScope.getInstance(SCSavingOfferOnListFunctionalityDelegateImpl.class);
    ApplySuccessRecommenderDeps recommenderDeps = targetScope.getInstance(ApplySuccessRecommenderDeps.class);
    // The argument order must match the presenter constructor. A change to that constructor's
    // parameters needs a matching change here.
    return new ApplySuccessRecommenderPresenter(persistedInfoForOffersUseCase, updatedApplyStatusUseCase, eventTrackingRepository, savingOfferDelegate, recommenderDeps);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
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
}
