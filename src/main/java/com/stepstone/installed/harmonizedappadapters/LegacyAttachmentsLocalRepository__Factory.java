/*
 * Creates the root-scoped singleton LegacyAttachmentsLocalRepository, whose only dependency is a
 * ListingRepository2. getTargetScope returns the root scope, so ListingRepository2 is looked up
 * there even when the request comes from a child scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.api.ListingRepository2;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAttachmentsLocalRepository__Factory implements Factory<LegacyAttachmentsLocalRepository> {
  @Override
  public LegacyAttachmentsLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingRepository2 listingRepository2 = targetScope.getInstance(ListingRepository2.class);
    return new LegacyAttachmentsLocalRepository(listingRepository2);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This flag and hasSingletonAnnotation are both true, which tells Toothpick to cache the
    // created instance in the target scope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
