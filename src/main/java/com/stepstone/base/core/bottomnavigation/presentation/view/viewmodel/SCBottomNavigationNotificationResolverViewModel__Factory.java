/*
 * Creates an SCBottomNavigationNotificationResolverViewModel for Toothpick by fetching the
 * recent-search update use case and a NotificationHelper from the requesting scope and passing
 * them to the constructor. getTargetScope hands back the same scope and no annotation flag is set,
 * so nothing is cached and each call builds a new view model.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import app.search.input.NotificationHelper;

import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCBottomNavigationNotificationResolverViewModel__Factory implements Factory<SCBottomNavigationNotificationResolverViewModel> {
  @Override
  public SCBottomNavigationNotificationResolverViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateRecentSearchInDatabaseUseCase scUpdateRecentSearchInDatabaseUseCase = targetScope.getInstance(SCUpdateRecentSearchInDatabaseUseCase.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    // Argument order must match the constructor: the use case first, the helper second.
    return new SCBottomNavigationNotificationResolverViewModel(scUpdateRecentSearchInDatabaseUseCase, notificationHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
