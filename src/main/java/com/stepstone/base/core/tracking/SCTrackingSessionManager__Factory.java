/*
 * Builds SCTrackingSessionManager from the shared-preferences repository, the id generator and the
 * date provider, and marks it as a root-scope singleton. EventsDeduplicationMechanism and
 * SCSSAReporterMetadata both receive this one instance, so they work against the same session
 * object.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.SCTrackingSessionManager.
 */
@SuppressWarnings("all")
public final class SCTrackingSessionManager__Factory implements Factory<SCTrackingSessionManager> {

  @Override
  public SCTrackingSessionManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three dependencies are fetched from the root scope in constructor order. If one of them
    // cannot be resolved, getInstance fails and no manager is created.
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    com.stepstone.base.core.common.SCIdGenerator param2 = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    com.stepstone.base.core.common.os.SCDateProvider param3 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    SCTrackingSessionManager target = new SCTrackingSessionManager(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
