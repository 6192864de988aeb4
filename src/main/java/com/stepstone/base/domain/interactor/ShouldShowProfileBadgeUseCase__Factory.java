/*
 * Toothpick factory for the use case that decides whether the profile badge is shown. It fetches
 * the experiment registry, the preferences repository, the login repository and the session util
 * from the requesting scope. Every flag is false, so each injection gets a new, uncached instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

import yd.LoginRepository;
import yd.PreferencesRepository;

import zd.ExperimentRegistry;

public final class ShouldShowProfileBadgeUseCase__Factory implements Factory<ShouldShowProfileBadgeUseCase> {
  @Override
  public ShouldShowProfileBadgeUseCase createInstance(Scope scope) {
    // Resolution starts in the caller's scope, so the use case picks up whatever bindings that
    // scope or its parents provide.
    Scope targetScope = getTargetScope(scope);
    return new ShouldShowProfileBadgeUseCase(targetScope.getInstance(ExperimentRegistry.class), targetScope.getInstance(PreferencesRepository.class), targetScope.getInstance(LoginRepository.class), targetScope.getInstance(SCSessionUtil.class));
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope is substituted, which matches the unscoped flags above.
    return scope;
  }
}
