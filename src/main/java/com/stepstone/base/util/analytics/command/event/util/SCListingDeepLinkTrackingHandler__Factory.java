/*
 * Creates the one SCListingDeepLinkTrackingHandler held by the root scope and hands its
 * constructor the AdobeAnalyticsReporter bound there. After the first request, Toothpick returns
 * the kept instance instead of calling createInstance again.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.
 */
@SuppressWarnings("all")
public final class SCListingDeepLinkTrackingHandler__Factory implements Factory<com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler> {

  @Override
  public com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The reporter comes from the root scope, not from the scope that asked, because
    // getTargetScope climbs to the root first.
    com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.class);
    com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler target = new com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * The scope and singleton flags are true, so Toothpick stores the handler in the root scope and
   * reuses it.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
