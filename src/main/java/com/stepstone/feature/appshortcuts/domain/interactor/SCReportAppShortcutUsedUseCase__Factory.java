/*
 * Builds an SCReportAppShortcutUsedUseCase for Toothpick by resolving its single MessageContract
 * dependency from the requesting scope and passing it to the constructor. Every annotation flag
 * returns false, so the injector keeps no cached instance and each request yields a new object.
 */
package com.stepstone.feature.appshortcuts.domain.interactor;

import app.search.input.MessageContract;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReportAppShortcutUsedUseCase__Factory implements Factory<com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the same scope that asked for the use case, since getTargetScope returns its
    // argument unchanged.
    MessageContract messageContract = targetScope.getInstance(app.search.input.MessageContract.class);
    return new com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase(messageContract);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
