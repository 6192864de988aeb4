/*
 * Builds SCApplicationInitializerServiceImpl for the Toothpick injector: createInstance asks the
 * scope it is given for an SCApplicationInitializerProxy and passes it to the constructor.
 * getTargetScope returns that same scope and every annotation flag is false, so each request makes
 * a new instance resolved in whichever scope asked for it.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCApplicationInitializerServiceImpl.
 */
@SuppressWarnings("all")
public final class SCApplicationInitializerServiceImpl__Factory implements Factory<SCApplicationInitializerServiceImpl> {

  @Override
  public SCApplicationInitializerServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.initializer.SCApplicationInitializerProxy param1 = targetScope.getInstance(com.stepstone.base.common.initializer.SCApplicationInitializerProxy.class);
    SCApplicationInitializerServiceImpl target = new SCApplicationInitializerServiceImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope flag set, Toothpick keeps no instance, so two injections of this type get two
    // separate objects.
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
