/*
 * Toothpick factory for SCStepsRegistrationFragmentFactoryImpl: it calls the no-argument
 * constructor and reads nothing from the scope. Every flag it reports is false, so the class
 * declares no scope, no singleton and no releasable instance.
 */
package com.stepstone.feature.login.presentation.stepsregistration;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl.
 */
@SuppressWarnings("all")
public final class SCStepsRegistrationFragmentFactoryImpl__Factory implements Factory<com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl> {

  @Override
  public com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl createInstance(Scope scope) {
    // No dependencies are read, so the resolved scope does not change what is built.
    scope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl target = new com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The scope that asks is used as it is; no parent scope is looked up.
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
