/*
 * Toothpick factory that builds a new ResultListLabelsConfigProvider on each request, giving it
 * the FeatureFlags bound in the requesting scope.
 */
package com.stepstone.base.screen.listing.component.listingheader.label;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListLabelsConfigProvider__Factory implements Factory<ResultListLabelsConfigProvider> {

  @Override
  public ResultListLabelsConfigProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags =
        targetScope.getInstance(FeatureFlags.class);
    return new ResultListLabelsConfigProvider(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope or singleton flag is set, so the requesting scope is used as is and each caller
    // gets a separate provider wired from that caller's bindings.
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
  public boolean hasProvidesSingletonAnnotation() {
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
