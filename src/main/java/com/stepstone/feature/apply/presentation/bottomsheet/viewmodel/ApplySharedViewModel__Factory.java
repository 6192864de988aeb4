/*
 * Creates an ApplySharedViewModel from an SCRemoveListingApplyStatusUseCase and an
 * ApplyEventTracker, both resolved in the requesting scope. With all annotation flags false, each
 * request builds a new view model. Any state it holds is shared only among holders of that one
 * reference.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySharedViewModel__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase.class);
    tracking.ApplyEventTracker applyEventTracker = targetScope.getInstance(tracking.ApplyEventTracker.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel(removeListingApplyStatusUseCase, applyEventTracker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, and no parent or root scope is chosen, so the dependencies
    // come from wherever the request is made.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
