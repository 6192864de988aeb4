/*
 * Builds EmailAlertRepositoryImpl for Toothpick from an SCRequestFactory, an AlertRequestFactory,
 * an SCNetworkRequestManager and an EmailAlertListMapper. They are resolved from the requested
 * scope and passed to the constructor in that order. The repository is not cached, so each
 * injection creates a new one. The EmailAlertListMapper, when built by its own factory, is a
 * single instance held in the root scope and shared across repositories.
 */
package com.stepstone.feature.alerts.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.EmailAlertRepositoryImpl.
 */
@SuppressWarnings("all")
public final class EmailAlertRepositoryImpl__Factory implements Factory<EmailAlertRepositoryImpl> {

  @Override
  public EmailAlertRepositoryImpl createInstance(Scope scope) {
    // Lookups start at the scope given, so bindings from that scope and from its parents are all
    // visible.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.factory.AlertRequestFactory alertRequestFactory = targetScope.getInstance(com.stepstone.base.network.factory.AlertRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager networkRequestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper alertListMapper = targetScope.getInstance(com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper.class);
    EmailAlertRepositoryImpl target = new EmailAlertRepositoryImpl(requestFactory, alertRequestFactory, networkRequestManager, alertListMapper);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
