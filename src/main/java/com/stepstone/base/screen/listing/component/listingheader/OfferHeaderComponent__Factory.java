/*
 * Toothpick factory for the OfferHeaderComponent view: it builds the view from a Context and an
 * AttributeSet found in the requesting scope. It then runs OfferHeaderComponent__MemberInjector to
 * fill the view's injected fields before returning it.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.content.Context;
import android.util.AttributeSet;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OfferHeaderComponent__Factory implements Factory<OfferHeaderComponent> {
  /**
   * A single member injector is created per factory instance and reused for every component this
   * factory builds.
   */
  private MemberInjector<OfferHeaderComponent> memberInjector =
      new OfferHeaderComponent__MemberInjector();

  @Override
  public OfferHeaderComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    AttributeSet attributeSet = targetScope.getInstance(AttributeSet.class);
    OfferHeaderComponent offerHeaderComponent = new OfferHeaderComponent( context, attributeSet
    );
    // Field injection happens only after the constructor returns, so those fields are still unset
    // while the constructor runs.
    memberInjector.inject(offerHeaderComponent, targetScope);
    return offerHeaderComponent;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
