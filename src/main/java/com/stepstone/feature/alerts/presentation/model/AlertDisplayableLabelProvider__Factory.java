/*
 * Toothpick factory that builds an AlertDisplayableLabelProvider from a resources repository, a
 * locale helper and a badge counter provider, passed to the constructor in that order.
 * getTargetScope returns the given scope, so the three are fetched from whichever scope asks. With
 * every annotation flag false, each request builds a new provider.
 */
package com.stepstone.feature.alerts.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.model.AlertDisplayableLabelProvider.
 */
@SuppressWarnings("all")
public final class AlertDisplayableLabelProvider__Factory implements Factory<AlertDisplayableLabelProvider> {

  @Override
  public AlertDisplayableLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.base.util.SCLocaleUtil localeUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    com.stepstone.base.util.badge.SCBadgeCounterProvider badgeCounterProvider = targetScope.getInstance(com.stepstone.base.util.badge.SCBadgeCounterProvider.class);
    AlertDisplayableLabelProvider target = new AlertDisplayableLabelProvider(resourcesRepository, localeUtil, badgeCounterProvider);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookup starts in the asking scope, so a child scope's own binding for one of the three types
    // is used ahead of its parents'.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
