/*
 * Toothpick factory that builds a new NotificationTransferObjectFactory for every lookup, taking
 * its alert filter mapper and date provider from the scope it is asked in.
 */
package com.stepstone.base.common.model.factory;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationTransferObjectFactory__Factory implements Factory<NotificationTransferObjectFactory> {
  @Override
  public NotificationTransferObjectFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the scope of the request, because getTargetScope returns it
    // unchanged.
    return new NotificationTransferObjectFactory(targetScope.getInstance(SCRecentSearchAlertFilterMapper.class), targetScope.getInstance(SCDateProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All annotation flags are false, so Toothpick caches nothing and each lookup creates a new
    // instance.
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
