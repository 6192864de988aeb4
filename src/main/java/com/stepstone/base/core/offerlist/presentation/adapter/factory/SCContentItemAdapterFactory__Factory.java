/*
 * Supplies one SCContentItemAdapterFactory per activity scope. getTargetScope climbs to the parent
 * scope annotated with ActivityScope and takes the Activity from there, and the true scope and
 * singleton flags let Toothpick keep the instance in that scope.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory;

import android.app.Activity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCContentItemAdapterFactory__Factory implements Factory<SCContentItemAdapterFactory> {
  @Override
  public SCContentItemAdapterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCContentItemAdapterFactory(activity);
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
  public Scope getTargetScope(Scope scope) {
    // The requesting scope must sit beneath an ActivityScope scope for this lookup to succeed.
    return scope.getParentScope(ActivityScope.class);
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
}
