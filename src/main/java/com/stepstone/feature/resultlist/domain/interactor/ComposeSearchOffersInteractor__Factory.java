/*
 * Lets Toothpick build ComposeSearchOffersInteractor, which is assembled from three other
 * result-list interactors: the alert-banner composer, the extension-offers composer and
 * UpdateOffersUsingLocalInfoInteractor, which sets the saved and applied state of offers from the
 * local store. createInstance fetches each of them from the requesting scope and hands them to the
 * constructor in that order.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor.
 */
@SuppressWarnings("all")
public final class ComposeSearchOffersInteractor__Factory implements Factory<ComposeSearchOffersInteractor> {

  @Override
  public ComposeSearchOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups use the requesting scope, and their order matches the constructor's
    // parameters, which take the same types in the same order.
    com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAlertBannerInteractor composeOfferListWithAlertBannerInteractor = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAlertBannerInteractor.class);
    com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor composeExtensionOffersInteractor = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor.class);
    com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor updateOffersUsingLocalInfoInteractor = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor.class);
    return new ComposeSearchOffersInteractor(composeOfferListWithAlertBannerInteractor, composeExtensionOffersInteractor, updateOffersUsingLocalInfoInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable flag is set, so Toothpick caches nothing and builds a new
   * interactor for every injection.
   */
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
