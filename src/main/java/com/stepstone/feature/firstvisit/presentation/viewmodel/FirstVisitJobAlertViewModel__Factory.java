/*
 * Lets Toothpick build a FirstVisitJobAlertViewModel, gathering its ten constructor arguments from
 * the requesting scope: the Application, alert string and model helpers, legal-text and
 * search-label formatting, event logging and tracking, feature flags, a settings store and a
 * permission checker. getTargetScope returns the given scope, so every lookup resolves wherever
 * the request came from, and the five annotation flags all report false.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import android.app.Application;

import app.api.SettingsStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;

import tracking.EventLogger;

import tracking.EventTrackingRepository;

import alerts.AlertStringProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitJobAlertViewModel__Factory implements Factory<FirstVisitJobAlertViewModel> {

  @Override
  public FirstVisitJobAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each argument is looked up by its class key once per createInstance call, in the order the
    // constructor takes them; the Application is resolved from the scope like the rest.
    Application application = targetScope.getInstance(Application.class);
    AlertStringProvider alertstringprovider = targetScope.getInstance(AlertStringProvider.class);
    SCClickableLegalTextProvider scclickablelegaltextprovider = targetScope.getInstance(SCClickableLegalTextProvider.class);
    SearchCriteriaLabelFormatter searchcriterialabelformatter = targetScope.getInstance(SearchCriteriaLabelFormatter.class);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    EventTrackingRepository eventtrackingrepository = targetScope.getInstance(EventTrackingRepository.class);
    AlertModelFactory alertmodelfactory = targetScope.getInstance(AlertModelFactory.class);
    FeatureFlags featureflags = targetScope.getInstance(FeatureFlags.class);
    // The lookup key here is the SettingsStore type alone, and the result is passed as the
    // constructor's ninth argument.
    SettingsStore mainsettingsstore = targetScope.getInstance(SettingsStore.class);
    SCPermissionChecker scpermissionchecker = targetScope.getInstance(SCPermissionChecker.class);
    return new FirstVisitJobAlertViewModel(application, alertstringprovider, scclickablelegaltextprovider, searchcriterialabelformatter, eventlogger, eventtrackingrepository, alertmodelfactory, featureflags, mainsettingsstore, scpermissionchecker);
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
