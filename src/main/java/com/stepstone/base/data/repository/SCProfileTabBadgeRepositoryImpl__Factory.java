/*
 * Toothpick factory that creates the profile tab badge repository around a PreferencesRepository.
 * Its flags mark the repository as a scoped singleton held in the root scope.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

import yd.PreferencesRepository;

public final class SCProfileTabBadgeRepositoryImpl__Factory implements Factory<SCProfileTabBadgeRepositoryImpl> {
  @Override
  public SCProfileTabBadgeRepositoryImpl createInstance(Scope scope) {
    // The preferences dependency is fetched from the root scope, so every requesting scope ends up
    // sharing the same binding.
    return new SCProfileTabBadgeRepositoryImpl(getTargetScope(scope).getInstance(PreferencesRepository.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Sending every request to the root scope keeps the single instance app-wide.
    return scope.getRootScope();
  }
}
