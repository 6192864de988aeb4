/*
 * Toothpick factory for ListingDetailsLabelsOffsetInToolbarCalculator: it fetches an SCViewUtil
 * from the requesting scope and passes it to the constructor. All flags are false, so a new
 * calculator is built on each request.
 */
package com.stepstone.base.screen.listing.component;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator.
 */
@SuppressWarnings("all")
public final class ListingDetailsLabelsOffsetInToolbarCalculator__Factory implements Factory<ListingDetailsLabelsOffsetInToolbarCalculator> {

  @Override
  public ListingDetailsLabelsOffsetInToolbarCalculator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCViewUtil must be resolvable from the requesting scope or a scope it inherits from.
    com.stepstone.base.util.SCViewUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCViewUtil.class);
    ListingDetailsLabelsOffsetInToolbarCalculator target = new ListingDetailsLabelsOffsetInToolbarCalculator(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target is the requesting scope itself, not the root scope.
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
