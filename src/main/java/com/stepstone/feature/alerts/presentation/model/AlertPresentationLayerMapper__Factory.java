/*
 * Toothpick factory for AlertPresentationLayerMapper, built from the remote config store and an
 * AlertDisplayableLabelProvider. getTargetScope returns the root scope and both the scope and
 * singleton flags are set, so the root keeps one mapper that every scope shares.
 */
package com.stepstone.feature.alerts.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper.
 */
@SuppressWarnings("all")
public final class AlertPresentationLayerMapper__Factory implements Factory<AlertPresentationLayerMapper> {

  @Override
  public AlertPresentationLayerMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.RemoteConfigStore configRepository = targetScope.getInstance(app.api.RemoteConfigStore.class);
    // The label provider factory uses whatever scope it is given, so here it also draws its own
    // dependencies from the root.
    com.stepstone.feature.alerts.presentation.model.AlertDisplayableLabelProvider labelProvider = targetScope.getInstance(com.stepstone.feature.alerts.presentation.model.AlertDisplayableLabelProvider.class);
    AlertPresentationLayerMapper target = new AlertPresentationLayerMapper(configRepository, labelProvider);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
