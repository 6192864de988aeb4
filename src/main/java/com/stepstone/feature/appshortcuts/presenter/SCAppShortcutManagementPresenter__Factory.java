/*
 * Toothpick factory for SCAppShortcutManagementPresenter. createInstance resolves the shortcut
 * report use case and the recent-search update use case from the scope it is given and passes them
 * in constructor order. Every flag is false and no parent scope is looked up, so each request gets
 * a new presenter, including requests made through the module's SearchNameView binding.
 */
package com.stepstone.feature.appshortcuts.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.appshortcuts.presenter.SCAppShortcutManagementPresenter.
 */
@SuppressWarnings("all")
public final class SCAppShortcutManagementPresenter__Factory implements Factory<SCAppShortcutManagementPresenter> {

  @Override
  public SCAppShortcutManagementPresenter createInstance(Scope scope) {
    // The target scope is the one given, so both use cases come from the caller's scope chain.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase reportAppShortcutUsedUseCase = targetScope.getInstance(com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase.class);
    com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase updateRecentSearchInDatabaseUseCase = targetScope.getInstance(com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase.class);
    return new SCAppShortcutManagementPresenter(reportAppShortcutUsedUseCase, updateRecentSearchInDatabaseUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False because the presenter carries no scope annotation, so it is not tied to a particular
    // scope.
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
