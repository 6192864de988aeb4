/*
 * Lets Toothpick build SCNoHeaderListingParameterProvider, passing it the FeatureFlags found in
 * the target scope. getTargetScope returns the root scope and the class is flagged as a scoped
 * singleton. So the FeatureFlags it holds is the root-scope one, even when injection starts in a
 * child scope.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider.
 */
@SuppressWarnings("all")
public final class SCNoHeaderListingParameterProvider__Factory implements Factory<SCNoHeaderListingParameterProvider> {

  @Override
  public SCNoHeaderListingParameterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.search.input.FeatureFlags param1 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    SCNoHeaderListingParameterProvider target = new SCNoHeaderListingParameterProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the root scope, so one instance serves every scope.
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
