/*
 * Creates SCJobApplicationStateDataProvider for Toothpick from SCResourcesRepository,
 * DateFormatter and FeatureFlags. All three are looked up in the scope that made the request.
 * getTargetScope returns its argument unchanged and every annotation flag is false. As a result,
 * this factory marks the provider as neither scoped nor singleton.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCJobApplicationStateDataProvider.
 */
@SuppressWarnings("all")
public final class SCJobApplicationStateDataProvider__Factory implements Factory<com.stepstone.base.util.SCJobApplicationStateDataProvider> {

  @Override
  public com.stepstone.base.util.SCJobApplicationStateDataProvider createInstance(Scope scope) {
    // The target is the caller's own scope, so each of the three dependencies must be available
    // from there.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository sCResourcesRepository = (com.stepstone.base.core.common.data.SCResourcesRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.base.util.DateFormatter dateFormatter = (com.stepstone.base.util.DateFormatter) targetScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    app.search.input.FeatureFlags featureFlags = (app.search.input.FeatureFlags) targetScope.getInstance(app.search.input.FeatureFlags.class);
    // Argument order follows the constructor: resources repository, date formatter, then feature
    // flags.
    com.stepstone.base.util.SCJobApplicationStateDataProvider target = new com.stepstone.base.util.SCJobApplicationStateDataProvider(sCResourcesRepository, dateFormatter, featureFlags);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
