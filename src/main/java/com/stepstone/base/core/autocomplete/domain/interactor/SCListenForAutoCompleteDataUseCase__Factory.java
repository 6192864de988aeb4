/*
 * Builds the suggestion-fetching use case from the executor, scheduler provider, Rx factory and
 * autocomplete repository, resolved in the requesting scope and passed in the constructor's order.
 * Since no flag is set and the target scope is the caller's own, each request gets a fresh
 * instance.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAutoCompleteDataUseCase__Factory implements Factory<SCListenForAutoCompleteDataUseCase> {
  @Override
  public SCListenForAutoCompleteDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor p0 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider p1 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory p2 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository is looked up by its interface, so the scope chain needs an
    // AutocompleteRepository binding, such as the feature module's.
    autocomplete.AutocompleteRepository p3 = targetScope.getInstance(autocomplete.AutocompleteRepository.class);
    return new SCListenForAutoCompleteDataUseCase(p0, p1, p2, p3);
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
