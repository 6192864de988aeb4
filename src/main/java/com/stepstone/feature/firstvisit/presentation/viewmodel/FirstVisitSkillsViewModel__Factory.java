/*
 * Lets Toothpick build a FirstVisitSkillsViewModel from a settings store, a list result source, a
 * boolean setting source, an event tracking repository and an event logger, all taken from the
 * requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.api.SettingsStore;

import tracking.EventTrackingRepository;
import tracking.EventLogger;

import toothpick.Factory;
import toothpick.Scope;

import app.search2.ListResultSource;
import app.search2.BooleanSettingSource;

public final class FirstVisitSkillsViewModel__Factory implements Factory<FirstVisitSkillsViewModel> {

  @Override
  public FirstVisitSkillsViewModel createInstance(Scope scope) {
    // Lookups run in constructor order against the scope passed in, since getTargetScope returns
    // it unchanged; the constructor takes EventTrackingRepository before EventLogger.
    Scope targetScope = getTargetScope(scope);
    SettingsStore mainsettingsstore = targetScope.getInstance(SettingsStore.class);
    ListResultSource liststringresultsource = targetScope.getInstance(ListResultSource.class);
    BooleanSettingSource booleansettingsetting = targetScope.getInstance(BooleanSettingSource.class);
    EventTrackingRepository eventtrackingrepository = targetScope.getInstance(EventTrackingRepository.class);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    return new FirstVisitSkillsViewModel(mainsettingsstore, liststringresultsource, booleansettingsetting, eventtrackingrepository, eventlogger);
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
