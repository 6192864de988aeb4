/*
 * Lets Toothpick build AlertListItemOverflowMenu around an AlertNavigator. getTargetScope picks
 * the enclosing activity scope and createInstance fetches the navigator from there.
 * hasScopeAnnotation answering true ties the menu to that scope, though without the singleton
 * flag.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.list.fragment.AlertListItemOverflowMenu.
 */
@SuppressWarnings("all")
public final class AlertListItemOverflowMenu__Factory implements Factory<AlertListItemOverflowMenu> {

  @Override
  public AlertListItemOverflowMenu createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.presentation.navigator.AlertNavigator alertNavigator = targetScope.getInstance(com.stepstone.feature.alerts.presentation.navigator.AlertNavigator.class);
    AlertListItemOverflowMenu target = new AlertListItemOverflowMenu(alertNavigator);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Climbs from the requesting scope to the nearest ancestor marked with ActivityScope;
    // Toothpick rejects the request when there is none, so the menu is only available below an
    // activity scope.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
