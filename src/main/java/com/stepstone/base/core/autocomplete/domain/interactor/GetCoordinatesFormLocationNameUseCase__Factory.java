/*
 * Builds the coordinates use case from the background executor, scheduler provider, Rx factory and
 * location repository, in the constructor's order. No flag is set and getTargetScope keeps the
 * requesting scope, so each request gets a new use case.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCoordinatesFormLocationNameUseCase__Factory implements Factory<GetCoordinatesFormLocationNameUseCase> {
  @Override
  public GetCoordinatesFormLocationNameUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor p0 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider p1 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory p2 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // LocationRepository is an interface, so this lookup depends on a binding in the scope chain,
    // such as the one in the autocomplete feature module.
    autocomplete.LocationRepository p3 = targetScope.getInstance(autocomplete.LocationRepository.class);
    return new GetCoordinatesFormLocationNameUseCase(p0, p1, p2, p3);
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
