/*
 * Lets Toothpick build a FirstVisitWelcomeViewModel from fourteen dependencies taken from the
 * requesting scope. They cover session state, feature flags, listing counts, magic-link sending,
 * event logging and tracking, listing analytics, smart-lock and social-login delegates,
 * personalized text, resources, login-flow navigation, a login experiment and a settings store.
 * getTargetScope returns the scope unchanged, and all five annotation flags are false.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.api.SettingsStore;
import app.api.LoginFlowNavigator;
import app.api.ListingAnalyticsTracker;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl;
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionExperiment;

import tracking.EventTrackingRepository;
import tracking.EventLogger;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitWelcomeViewModel__Factory implements Factory<FirstVisitWelcomeViewModel> {

  @Override
  public FirstVisitWelcomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil scsessionutil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureflags = targetScope.getInstance(FeatureFlags.class);
    // The listing-count use case is looked up by the same type as in
    // FirstVisitSummaryViewModel__Factory. Whether both factories get one shared instance depends
    // on the scope's binding, not on this code.
    SCGetListingCountUseCase scgetlistingcountusecase = targetScope.getInstance(SCGetListingCountUseCase.class);
    SCSendMagicLinkUseCase scbaseactionusecase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    EventTrackingRepository eventtrackingrepository = targetScope.getInstance(EventTrackingRepository.class);
    ListingAnalyticsTracker listingtracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    // The smart-lock and social-login delegates are requested by their concrete Impl classes, so
    // the scope must resolve those exact types.
    SCSmartLockDelegateImpl scsmartlockdelegate = targetScope.getInstance(SCSmartLockDelegateImpl.class);
    SCSocialLoginDelegateImpl scsocialmediadelegate = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider scpersonalizedtextprovider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCResourcesRepository scresourcesrepository = targetScope.getInstance(SCResourcesRepository.class);
    LoginFlowNavigator loginflownavigator = targetScope.getInstance(LoginFlowNavigator.class);
    // LoginValuePropositionExperiment is resolved from this same scope. If that scope has no
    // binding for it, its own factory builds it from the FeatureFlags found there.
    LoginValuePropositionExperiment lvpexperiment = targetScope.getInstance(LoginValuePropositionExperiment.class);
    SettingsStore mainsettingsstore = targetScope.getInstance(SettingsStore.class);
    // The fourteen arguments go in the constructor's declared order, so adding a dependency means
    // a lookup above and a matching position here.
    return new FirstVisitWelcomeViewModel(scsessionutil, featureflags, scgetlistingcountusecase, scbaseactionusecase, eventlogger, eventtrackingrepository, listingtracker, scsmartlockdelegate, scsocialmediadelegate, scpersonalizedtextprovider, scresourcesrepository, loginflownavigator, lvpexperiment, mainsettingsstore);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }
}
