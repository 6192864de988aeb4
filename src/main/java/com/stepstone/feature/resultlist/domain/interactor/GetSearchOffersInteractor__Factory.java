/*
 * Builds a GetSearchOffersInteractor around the search-offers repository resolved from the
 * Toothpick scope; the interactor has no other dependencies.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import repository.SearchOffersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSearchOffersInteractor__Factory implements Factory<GetSearchOffersInteractor> {
  @Override
  public GetSearchOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchOffersRepository searchOffersRepository = targetScope.getInstance(SearchOffersRepository.class);
    // A new interactor is returned per call, since no singleton flag is set, while the repository
    // instance it holds depends on how the scope binds that type.
    return new GetSearchOffersInteractor(searchOffersRepository);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
