/*
 * Creates an SCShowChangeCountryDialogFactory for Toothpick by asking the caller's scope for a
 * SettingsFragmentProvider and passing it to the constructor. No member injection follows and
 * every annotation flag is false, so each lookup builds a new instance in whichever scope
 * requested it.
 */
package com.stepstone.base.screen.search.component;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory}.
 */
public final class SCShowChangeCountryDialogFactory__Factory implements Factory<com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory> {
  @Override
  public com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The provider is fetched from the scope returned by getTargetScope, which here is the
    // incoming scope unchanged.
    com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory component = new com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory(targetScope.getInstance(fragmentproviders.SettingsFragmentProvider.class));
    return component;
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
