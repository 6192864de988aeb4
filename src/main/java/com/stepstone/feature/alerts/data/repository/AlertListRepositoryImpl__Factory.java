/*
 * Builds the AlertListRepositoryImpl that the alerts module binds to AlertsLoader, giving it the
 * database helper and the alert list mapper.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl.
 */
@SuppressWarnings("all")
public final class AlertListRepositoryImpl__Factory implements Factory<AlertListRepositoryImpl> {

  @Override
  public AlertListRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCDatabaseHelper databaseHelper = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.feature.alerts.data.mapper.AlertListMapper alertListMapper = targetScope.getInstance(com.stepstone.feature.alerts.data.mapper.AlertListMapper.class);
    AlertListRepositoryImpl target = new AlertListRepositoryImpl(databaseHelper, alertListMapper);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Everything is resolved from the root scope, whatever scope asked, so the repository never
    // picks up bindings that exist only in a screen's child scope and can outlive any screen.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this tells Toothpick to keep the first instance in the root
    // scope and return it to every later request.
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
