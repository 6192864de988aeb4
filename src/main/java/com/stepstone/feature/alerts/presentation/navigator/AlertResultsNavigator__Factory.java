/*
 * Toothpick factory for AlertResultsNavigator, which needs only the search results intent factory.
 * It resolves from the root scope and sets both the scope and singleton flags, so one navigator is
 * shared by every scope under the root.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator.
 */
@SuppressWarnings("all")
public final class AlertResultsNavigator__Factory implements Factory<AlertResultsNavigator> {

  @Override
  public AlertResultsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.navigation.SearchResultsIntents alertResultsIntentFactory = targetScope.getInstance(app.navigation.SearchResultsIntents.class);
    AlertResultsNavigator target = new AlertResultsNavigator(alertResultsIntentFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution starts at the root, so the intent factory has to be bound in the root scope; a
    // binding made only in a child scope is not seen.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
