/*
 * Builds one SCRequestPermissionUtil per activity for Toothpick. getTargetScope climbs from the
 * requesting scope to the nearest ActivityScope, and createInstance reads the Activity bound there
 * and wraps it. The scope and singleton flags keep that instance in the activity scope, so child
 * scopes below one activity share it while another activity gets its own.
 */
package com.stepstone.base.util;

import android.app.Activity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * One instance is kept per activity scope and bound to that activity.
 */
public final class SCRequestPermissionUtil__Factory implements Factory<SCRequestPermissionUtil> {
  @Override
  public SCRequestPermissionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCRequestPermissionUtil(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Fails without an ActivityScope ancestor; the Activity is looked up in that scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Cached in the activity scope, so the activity is held as long as that scope lives.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
