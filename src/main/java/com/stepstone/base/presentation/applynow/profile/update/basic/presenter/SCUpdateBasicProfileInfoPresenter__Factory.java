/*
 * Builds an SCUpdateBasicProfileInfoPresenter for Toothpick. createInstance takes four
 * dependencies from the requesting scope and passes them to the constructor in the order that
 * constructor declares. No scope or singleton flag is set, so every injection gets a new presenter
 * rather than sharing one.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter;

import app.api.ListingAnalyticsTracker;
import app.api.TrackerView;

import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateBasicProfileInfoPresenter__Factory implements Factory<SCUpdateBasicProfileInfoPresenter> {
  @Override
  public SCUpdateBasicProfileInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TrackerView trackerView = targetScope.getInstance(TrackerView.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    SCGetUserInfoUseCase scGetUserInfoUseCase = targetScope.getInstance(SCGetUserInfoUseCase.class);
    SCUpdateUserProfileUseCase scUpdateUserProfileUseCase = targetScope.getInstance(SCUpdateUserProfileUseCase.class);
    // Adding or removing a constructor parameter means changing both the lookups above and this
    // argument list in the matching position.
    return new SCUpdateBasicProfileInfoPresenter(trackerView, listingAnalyticsTracker, scGetUserInfoUseCase, scUpdateUserProfileUseCase);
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
  public Scope getTargetScope(Scope scope) {
    // getTargetScope returns the caller's own scope, so bindings added in that scope, not only
    // those in the root, are visible to these four lookups.
    return scope;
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
