/*
 * Builds ApplicationApkRelatedNamingProviderImpl from the Android Application and holds it
 * app-wide. getTargetScope returns the root scope and the scope and singleton flags are true, so
 * Toothpick creates it once and returns that object to every scope that asks.
 */
package com.stepstone.installed.app;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApplicationApkRelatedNamingProviderImpl: builds it with its constructor dependencies from the target scope.
 */
public final class ApplicationApkRelatedNamingProviderImpl__Factory implements Factory<ApplicationApkRelatedNamingProviderImpl> {
  @Override
  public ApplicationApkRelatedNamingProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    // The Application comes from the root scope, where it must be bound or getInstance throws.
    return new ApplicationApkRelatedNamingProviderImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Anchoring at the root means the instance is never tied to, or released with, an activity
    // scope.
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
