/*
 * Lets Toothpick build a FirstVisitRegistrationViewModel from nine dependencies taken from the
 * requesting scope: a settings store, two use cases, two search sources, event logging and
 * tracking, feature flags and a login-flow navigator. getTargetScope returns the scope unchanged,
 * and all five annotation flags are false.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.api.SettingsStore;
import app.api.LoginFlowNavigator;

import app.search.input.FeatureFlags;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;

import tracking.EventLogger;
import tracking.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.search2.BooleanResultSource;
import app.search2.SearchFilterSource;

public final class FirstVisitRegistrationViewModel__Factory implements Factory<FirstVisitRegistrationViewModel> {

  @Override
  public FirstVisitRegistrationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsStore mainsettingsstore = targetScope.getInstance(SettingsStore.class);
    // The locals scbaseactionusecase and scbaseactionusecase1 hold two different use-case types,
    // each looked up by its own class key. The first is the constructor's second argument and the
    // second is its eighth.
    SCCreateFirstRecentSearchInDatabaseUseCase scbaseactionusecase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    // BooleanResultSource and SearchFilterSource are resolved here just as in
    // FirstVisitSharedViewModel__Factory, each from whatever scope the request arrives in.
    BooleanResultSource booleansettingresultsource = targetScope.getInstance(BooleanResultSource.class);
    SearchFilterSource searchfiltersetting = targetScope.getInstance(SearchFilterSource.class);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    EventTrackingRepository eventtrackingrepository = targetScope.getInstance(EventTrackingRepository.class);
    FeatureFlags featureflags = targetScope.getInstance(FeatureFlags.class);
    SCSendMagicLinkUseCase scbaseactionusecase1 = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    LoginFlowNavigator loginflownavigator = targetScope.getInstance(LoginFlowNavigator.class);
    return new FirstVisitRegistrationViewModel(mainsettingsstore, scbaseactionusecase, booleansettingresultsource, searchfiltersetting, eventlogger, eventtrackingrepository, featureflags, scbaseactionusecase1, loginflownavigator);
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
