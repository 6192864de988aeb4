/*
 * Tells Toothpick to build EmailAlertListMapper with its no-argument constructor. Both the scope
 * and singleton flags are true, so one instance is kept in the root scope.
 */
package com.stepstone.feature.alerts.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper.
 */
@SuppressWarnings("all")
public final class EmailAlertListMapper__Factory implements Factory<EmailAlertListMapper> {

  @Override
  public EmailAlertListMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    EmailAlertListMapper target = new EmailAlertListMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope requests the mapper, it is held at the root, so all scopes share it and it
    // outlives any child scope.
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
