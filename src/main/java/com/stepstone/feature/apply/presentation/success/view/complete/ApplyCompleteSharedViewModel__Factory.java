/*
 * Toothpick factory for ApplyCompleteSharedViewModel. createInstance resolves the seven
 * constructor dependencies from the scope it is given and passes them on in order. No parent scope
 * is looked up, so the trackers, the saved-listings store, the user info refresh, the
 * report-content URL use case, the experiment and the feature flags all come from the requesting
 * scope chain. All five annotation flags are false, so each request builds a new ViewModel and
 * nothing is kept or released.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import app.api.SavedListingsStore;
import app.search.input.FeatureFlags;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment;
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase;
import toothpick.Factory;
import toothpick.Scope;
import tracking.ApplyEventTracker;
import tracking.ApplyPageViewTracker;

public final class ApplyCompleteSharedViewModel__Factory implements Factory<ApplyCompleteSharedViewModel> {
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    // False because the ViewModel is tied to no scope annotation, which is why getTargetScope can
    // return the caller's scope as it is.
    return false;
  }

  @Override
  public ApplyCompleteSharedViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so resolution starts in the caller's scope.
    scope = getTargetScope(scope);
    ApplyPageViewTracker applyPageViewTracker = scope.getInstance(ApplyPageViewTracker.class);
    ApplyEventTracker applyEventTracker = scope.getInstance(ApplyEventTracker.class);
    SavedListingsStore savedListingsStore = scope.getInstance(SavedListingsStore.class);
    SCRefreshUserInfoUseCase refreshUserInfoUseCase = scope.getInstance(SCRefreshUserInfoUseCase.class);
    GetReportThirdPartyContentUrlUseCase getReportThirdPartyContentUrlUseCase = scope.getInstance(GetReportThirdPartyContentUrlUseCase.class);
    ReportThirdPartyContentExperiment reportThirdPartyContentExperiment = scope.getInstance(ReportThirdPartyContentExperiment.class);
    FeatureFlags featureFlags = scope.getInstance(FeatureFlags.class);
    // The arguments follow the constructor's parameter order. If that constructor changes, this
    // call has to change with it.
    return new ApplyCompleteSharedViewModel(applyPageViewTracker, applyEventTracker, savedListingsStore, refreshUserInfoUseCase,
        getReportThirdPartyContentUrlUseCase, reportThirdPartyContentExperiment, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
