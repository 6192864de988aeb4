/*
 * Builds a CheckGoogleTagsConsentUseCase whose only dependency is the shared-preferences
 * repository taken from the Toothpick scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckGoogleTagsConsentUseCase__Factory implements Factory<CheckGoogleTagsConsentUseCase> {
  @Override
  public CheckGoogleTagsConsentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSharedPreferencesRepository scSharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    return new CheckGoogleTagsConsentUseCase(scSharedPreferencesRepository);
  }

  /**
   * Returning the incoming scope means the repository is looked up wherever the use case is
   * requested, not in some other scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With every flag false, Toothpick creates a new use case per request, while the repository it
   * wraps is whatever the scope binds.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
