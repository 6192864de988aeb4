/*
 * Builds an AlertModelFactory for Toothpick from three dependencies found in the root scope, and
 * reports flags that make Toothpick keep one shared instance there. createInstance first picks the
 * scope through getTargetScope, then fetches each dependency in constructor order.
 */
package com.stepstone.base.presentation.alerts;

import app.api.UserAccountRepository;

import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertModelFactory__Factory implements Factory<AlertModelFactory> {
  @Override
  public AlertModelFactory createInstance(Scope scope) {
    // All lookups go through the root scope, so bindings made only in a child scope are not seen
    // here, and every requester gets the same instance.
    Scope targetScope = getTargetScope(scope);
    GetDefaultAlertFrequencyUseCase getDefaultAlertFrequencyUseCase = targetScope.getInstance(GetDefaultAlertFrequencyUseCase.class);
    LanguageProvider languageProvider = targetScope.getInstance(LanguageProvider.class);
    UserAccountRepository userAccountRepository = targetScope.getInstance(UserAccountRepository.class);
    return new AlertModelFactory(getDefaultAlertFrequencyUseCase, languageProvider, userAccountRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag above, this makes Toothpick cache the first built instance in
    // the target scope instead of calling createInstance on each request.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
