/*
 * Builds an SCSurveyApiProvider for Toothpick by taking the Retrofit instance from the requesting
 * scope and passing it to the constructor. Every annotation flag is false, so the provider is
 * unscoped and a new one is made for each request.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSurveyApiProvider: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCSurveyApiProvider__Factory implements Factory<SCSurveyApiProvider> {
  @Override
  public SCSurveyApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the requesting scope or its parents; creation fails when none of them can
    // supply a Retrofit.
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new SCSurveyApiProvider(retrofit);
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
