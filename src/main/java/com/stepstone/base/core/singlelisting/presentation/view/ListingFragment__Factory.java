/*
 * Creates ListingFragment for Toothpick in two steps: the no-argument constructor runs first, then
 * the members declared on its SCFragment superclass are injected from the same scope. The member
 * injector is built once per factory and reused for every fragment. All the annotation flags
 * answer false, so no scope binding or caching is requested.
 */
package com.stepstone.base.core.singlelisting.presentation.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ListingFragment__Factory implements Factory<ListingFragment> {
  private MemberInjector<SCFragment> memberInjector;

  public ListingFragment__Factory() {
    memberInjector = new SCFragment__MemberInjector();
  }

  @Override
  public ListingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingFragment injectee = new ListingFragment();
    // Injection runs only after construction, so the injected fields are still unset inside the
    // ListingFragment constructor.
    memberInjector.inject(injectee, targetScope);
    return injectee;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
