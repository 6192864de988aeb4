/*
 * Supplies ApplyStatusChanger, handing it the UpdateListingApplyStatusUseCase and SCDateProvider
 * found in the requesting scope. No scope or singleton flag is set, so each injection returns a
 * new changer. Its pending updates therefore belong only to the object that asked for it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyStatusChanger__Factory implements Factory<ApplyStatusChanger> {
  @Override
  public ApplyStatusChanger createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase updateListingApplyStatusUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    return new ApplyStatusChanger(updateListingApplyStatusUseCase, dateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from the caller's scope and its parents.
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
