/*
 * Toothpick factory for HarmonizedSavedJobsViewModel: it reads ListingIntents from the calling
 * scope and passes it as the only constructor argument. No flag is true, so the view model
 * declares no scope or singleton.
 */
package com.stepstone.feature.myjobs.presentation.view;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.myjobs.presentation.view.HarmonizedSavedJobsViewModel.
 */
@SuppressWarnings("all")
public final class HarmonizedSavedJobsViewModel__Factory implements Factory<HarmonizedSavedJobsViewModel> {

  @Override
  public HarmonizedSavedJobsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike SCSavedJobsNavigator, this factory takes ListingIntents from the caller's own scope,
    // not from the activity scope.
    app.navigation.ListingIntents listingScreenIntentFactory = targetScope.getInstance(app.navigation.ListingIntents.class);
    HarmonizedSavedJobsViewModel target = new HarmonizedSavedJobsViewModel(listingScreenIntentFactory);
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
