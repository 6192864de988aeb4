/*
 * Builds SCLogUserInWithMagicLinkUseCase for Toothpick from the requesting scope. It resolves the
 * background executor, scheduler provider and Rx factory, then screen view, locale, settings, the
 * auth service and the login event bus. It passes all eight, in that order, to the constructor.
 * All flags are false, so Toothpick keeps no instance and every request yields a new use case
 * bound to the caller's collaborators.
 */
package com.stepstone.feature.login.domain.interactor;

import app.api.AuthService;
import app.api.ScreenView;
import app.api.SettingsStore;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import loginevents.LoginEventBus;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithMagicLinkUseCase__Factory implements Factory<SCLogUserInWithMagicLinkUseCase> {
  @Override
  public SCLogUserInWithMagicLinkUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = parentScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = parentScope.getInstance(SchedulerProvider.class);
    SCRxFactory sCRxFactory = parentScope.getInstance(SCRxFactory.class);
    ScreenView screenView = parentScope.getInstance(ScreenView.class);
    SCLocaleUtil sCLocaleUtil = parentScope.getInstance(SCLocaleUtil.class);
    SettingsStore settingsStore = parentScope.getInstance(SettingsStore.class);
    AuthService authService = parentScope.getInstance(AuthService.class);
    LoginEventBus loginEventBus = parentScope.getInstance(LoginEventBus.class);
    // The eight arguments must keep the constructor's order. The three threading and Rx helpers
    // lead, and the login event bus comes last.
    SCLogUserInWithMagicLinkUseCase sCLogUserInWithMagicLinkUseCase = new SCLogUserInWithMagicLinkUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, screenView, sCLocaleUtil, settingsStore, authService, loginEventBus);
    return sCLogUserInWithMagicLinkUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves from the caller's own scope. Whatever bindings that scope and its parents hold
    // decide which auth service and event bus the use case gets.
    return scope;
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
    // Not a singleton, so two requests in the same scope receive two distinct use case objects.
    return false;
  }
}
