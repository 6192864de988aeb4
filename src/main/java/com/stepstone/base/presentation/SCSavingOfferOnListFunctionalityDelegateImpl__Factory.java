/*
 * Lets Toothpick build SCSavingOfferOnListFunctionalityDelegateImpl from SCSaveOfferUseCase,
 * SCUnsaveOfferUseCase and SCGetUpdatedSavedJobUseCase, all looked up in the scope it is injected
 * from. Every scope flag is false, so no instance is kept and each injection builds a new
 * delegate.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.
 */
@SuppressWarnings("all")
public final class SCSavingOfferOnListFunctionalityDelegateImpl__Factory implements Factory<SCSavingOfferOnListFunctionalityDelegateImpl> {

  @Override
  public SCSavingOfferOnListFunctionalityDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the given scope, so child-scope bindings of these use cases are used before
    // root-scope ones.
    com.stepstone.base.domain.interactor.SCSaveOfferUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase param3 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase.class);
    // The three arguments follow the constructor's order and types.
    SCSavingOfferOnListFunctionalityDelegateImpl target = new SCSavingOfferOnListFunctionalityDelegateImpl(param1, param2, param3);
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
