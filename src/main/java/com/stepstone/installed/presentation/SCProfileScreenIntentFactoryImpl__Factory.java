/*
 * Lets Toothpick build SCProfileScreenIntentFactoryImpl from two navigation dependencies looked up
 * by interface in the requesting scope, with no caching.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCProfileScreenIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCProfileScreenIntentFactoryImpl__Factory implements Factory<SCProfileScreenIntentFactoryImpl> {
  @Override
  public SCProfileScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Keyed by TextInputIntents, not by the variable name, so whatever implementation the scope
    // binds to that interface is passed as the first argument.
    app.navigation.TextInputIntents questionnaireIntentFactory = targetScope.getInstance(app.navigation.TextInputIntents.class);
    // Likewise keyed by UserInfoViewIntents and passed second, so changing either binding changes
    // what the constructor receives without touching this factory.
    app.navigation.UserInfoViewIntents profileUpdateIntentFactory = targetScope.getInstance(app.navigation.UserInfoViewIntents.class);
    return new SCProfileScreenIntentFactoryImpl(questionnaireIntentFactory, profileUpdateIntentFactory);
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
