/*
 * Toothpick factory that creates a new OfferHeaderComponentConfiguration per request from the
 * requesting scope's RemoteConfigStore; OfferHeaderComponent__MemberInjector asks for this type to
 * fill the component's headerComponentMode field.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import app.api.RemoteConfigStore;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferHeaderComponentConfiguration__Factory
    implements Factory<OfferHeaderComponentConfiguration> {

  @Override
  public OfferHeaderComponentConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RemoteConfigStore remoteConfigStore =
        targetScope.getInstance(RemoteConfigStore.class);
    return new OfferHeaderComponentConfiguration(remoteConfigStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The class is unscoped: the requesting scope is used directly and every call yields a
    // separate instance.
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
