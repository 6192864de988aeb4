/*
 * Lets Toothpick build ComposeOfferListWithAttractorInteractor: createInstance takes the
 * SCSessionUtil bound in the requesting scope and passes it to the constructor. Every scope and
 * lifetime flag below is false, so each request gets a new interactor.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAttractorInteractor.
 */
@SuppressWarnings("all")
public final class ComposeOfferListWithAttractorInteractor__Factory implements Factory<ComposeOfferListWithAttractorInteractor> {

  @Override
  public ComposeOfferListWithAttractorInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so the session util is looked up in the scope that
    // asked for the interactor, or in its parents.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    return new ComposeOfferListWithAttractorInteractor(sessionUtil);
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
