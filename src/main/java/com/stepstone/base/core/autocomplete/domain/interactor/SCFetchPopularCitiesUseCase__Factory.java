/*
 * Builds the popular-cities use case from six dependencies resolved in the requesting scope. First
 * come the three threading helpers its base class needs, then the application, the resources
 * repository and the settings store. Nothing is scoped or kept, so each request creates a new use
 * case.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchPopularCitiesUseCase__Factory implements Factory<SCFetchPopularCitiesUseCase> {
  @Override
  public SCFetchPopularCitiesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor p0 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider p1 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory p2 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The Application supplies the Resources that read the string array once its id has been
    // found.
    android.app.Application p3 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.data.SCResourcesRepository p4 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    app.api.SettingsStore p5 = targetScope.getInstance(app.api.SettingsStore.class);
    // Arguments follow the constructor's parameter order.
    return new SCFetchPopularCitiesUseCase(p0, p1, p2, p3, p4, p5);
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
