/*
 * Toothpick factory for SCSingleListingEventFactory. It gathers five collaborators from the
 * injecting scope: the Application, AdjustEventValuesProvider, SCSerializedEventsHelper,
 * SCListingTrackingParamsResolver and SCListingDeepLinkTrackingHandler. Then it passes them to the
 * constructor in that order.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory.
 */
@SuppressWarnings("all")
public final class SCSingleListingEventFactory__Factory implements Factory<SCSingleListingEventFactory> {

  @Override
  public SCSingleListingEventFactory createInstance(Scope scope) {
    // Unlike the page-view factory, the target here is the asking scope, so lookups start there
    // and move up to its parents.
    Scope targetScope = getTargetScope(scope);
    // The five lookups run one after another in constructor order. If one of them cannot be
    // resolved, getInstance throws and no event factory is built.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.AdjustEventValuesProvider param2 = targetScope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
    com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper param3 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver param4 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
    com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler param5 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.class);
    // The arguments are positional, so param1 to param5 must keep the constructor's order.
    SCSingleListingEventFactory target = new SCSingleListingEventFactory(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged because the class has no scope annotation.
    return scope;
  }

  /**
   * No flag is set, so each injection builds a new event factory, with fresh lookups of all five
   * dependencies.
   */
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
