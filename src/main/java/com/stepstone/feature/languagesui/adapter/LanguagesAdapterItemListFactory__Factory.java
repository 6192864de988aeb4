/*
 * Toothpick factory for LanguagesAdapterItemListFactory, which has no dependencies and is built
 * with its no-argument constructor. getTargetScope walks up to the nearest scope annotated with
 * ActivityScope. With the scope and singleton flags set, Toothpick keeps one instance per activity
 * scope.
 */
package com.stepstone.feature.languagesui.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguagesAdapterItemListFactory__Factory implements Factory<LanguagesAdapterItemListFactory> {
  @Override
  public LanguagesAdapterItemListFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new LanguagesAdapterItemListFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(di.ActivityScope.class);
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
