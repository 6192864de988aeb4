/*
 * Supplies the permission service with the Application it needs for grant checks, looked up
 * through the scope chain.
 */
package com.stepstone.base.core.permissions.data.service;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCPermissionRequestServiceImpl. It builds a new instance on every call, with the dependencies that
 * the calling scope resolves.
 */
@SuppressWarnings("ALL")
public final class SCPermissionRequestServiceImpl__Factory implements Factory<SCPermissionRequestServiceImpl> {
  @Override
  public SCPermissionRequestServiceImpl createInstance(Scope scope) {
    // getTargetScope returns the same scope, so the lookup starts where the injection was
    // requested.
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in this scope or one of its parents for the lookup to succeed.
    Application application = targetScope.getInstance(Application.class);
    return new SCPermissionRequestServiceImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of these flags is set, so Toothpick keeps no instance and every injection builds a new
   * service.
   */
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
