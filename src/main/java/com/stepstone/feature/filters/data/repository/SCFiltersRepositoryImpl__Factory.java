/*
 * Toothpick factory that builds a new SCFiltersRepositoryImpl on each request. It pulls the
 * Application, a service connector factory and an event bus provider from the given scope and
 * passes them to the constructor. All annotation flags are false, so nothing is cached or
 * released.
 */
package com.stepstone.feature.filters.data.repository;

import android.app.Application;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersRepositoryImpl__Factory implements Factory<SCFiltersRepositoryImpl> {
  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Resolution happens in the scope handed in, not in the root scope.
    return rootScope;
  }

  @Override
  public SCFiltersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCFiltersServiceConnectorFactory sCFiltersServiceConnectorFactory = targetScope.getInstance(SCFiltersServiceConnectorFactory.class);
    SCEventBusProvider sCEventBusProvider = targetScope.getInstance(SCEventBusProvider.class);
    // A new instance is created on every call because no singleton or scope flag is set below.
    return new SCFiltersRepositoryImpl(application, sCFiltersServiceConnectorFactory, sCEventBusProvider);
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
  public boolean hasSingletonAnnotation() {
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
