/*
 * Builds a HarmonisedApplyViewModel for Toothpick by taking its three dependencies from the scope
 * it is asked in and passing them to the constructor. Every flag method returns false, so no
 * instance is scoped or cached, and each request yields a new view model.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HarmonisedApplyViewModel__Factory implements Factory<com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel> {
  @Override
  public com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel createInstance(
      Scope scope) {
    // The target scope is the requesting scope itself, so each dependency is resolved from the
    // caller's scope rather than from a fixed ancestor.
    Scope targetScope = getTargetScope(scope);
    UpdateListingHarmonisedApplyStatusUseCase updateListingHarmonisedApplyStatusUseCase = targetScope.getInstance(UpdateListingHarmonisedApplyStatusUseCase.class);
    FetchListingUseCase fetchListingUseCase = targetScope.getInstance(FetchListingUseCase.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    // Arguments follow the constructor's parameter order: update-status use case, then fetch use
    // case, then date provider.
    return new HarmonisedApplyViewModel(updateListingHarmonisedApplyStatusUseCase
      ,  fetchListingUseCase
      , dateProvider
      );
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
