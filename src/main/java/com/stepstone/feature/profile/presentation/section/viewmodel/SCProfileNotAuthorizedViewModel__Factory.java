/*
 * Builds a new SCProfileNotAuthorizedViewModel each time the Toothpick injector asks for one,
 * resolving its six collaborators from the scope passed in and passing them to the constructor.
 * getTargetScope hands back that same scope, so lookups start where the request arrives. Every
 * annotation query answers false, so the injector treats the view model as unscoped and not
 * singleton, and keeps no instance between requests.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel;

import app.api.ListingAnalyticsTracker;
import app.api.LoginFlowNavigator;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileNotAuthorizedViewModel__Factory implements Factory<SCProfileNotAuthorizedViewModel> {
  @Override
  public SCProfileNotAuthorizedViewModel createInstance(Scope scope) {
    // Lookups go through getTargetScope so that any target-scope choice made there applies to
    // every dependency; as written, it returns the requesting scope itself.
    Scope parentScope = getTargetScope(scope);
    SCSendMagicLinkUseCase sendMagicLinkUseCase = parentScope.getInstance(SCSendMagicLinkUseCase.class);
    ListingAnalyticsTracker listingTracker = parentScope.getInstance(ListingAnalyticsTracker.class);
    FeatureFlags featureFlags = parentScope.getInstance(FeatureFlags.class);
    SCSocialLoginDelegateImpl socialLoginViewModelDelegate = parentScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider personalizedTextProvider = parentScope.getInstance(SCPersonalizedTextProvider.class);
    LoginFlowNavigator loginNavigator = parentScope.getInstance(LoginFlowNavigator.class);
    // A fresh view model is constructed on every call; nothing here caches or reuses an earlier
    // instance.
    return new SCProfileNotAuthorizedViewModel(sendMagicLinkUseCase, listingTracker, featureFlags, socialLoginViewModelDelegate, personalizedTextProvider, loginNavigator);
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
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
