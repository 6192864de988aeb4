/*
 * Lets Toothpick build a FirstVisitSharedViewModel from six dependencies in the requesting scope:
 * a settings store, a recent-search use case, two search sources, a session helper and the feature
 * flags.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.api.SettingsStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

import app.search2.BooleanResultSource;
import app.search2.SearchFilterSource;

public final class FirstVisitSharedViewModel__Factory implements Factory<FirstVisitSharedViewModel> {

  @Override
  public FirstVisitSharedViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope, so a request from a child scope resolves in that
    // child and not in a fixed ancestor. With both singleton flags false, this factory itself
    // doesn't mark the result as shared between requests.
    Scope targetScope = getTargetScope(scope);
    SettingsStore mainsettingsstore = targetScope.getInstance(SettingsStore.class);
    // The local scbaseactionusecase holds the SCCreateFirstRecentSearchInDatabaseUseCase found by
    // that type and becomes the second constructor argument.
    SCCreateFirstRecentSearchInDatabaseUseCase scbaseactionusecase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    BooleanResultSource booleansettingresultsource = targetScope.getInstance(BooleanResultSource.class);
    SearchFilterSource searchfiltersetting = targetScope.getInstance(SearchFilterSource.class);
    SCSessionUtil scsessionutil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureflags = targetScope.getInstance(FeatureFlags.class);
    return new FirstVisitSharedViewModel(mainsettingsstore, scbaseactionusecase, booleansettingresultsource, searchfiltersetting, scsessionutil, featureflags);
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
