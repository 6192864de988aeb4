/*
 * Toothpick factory for EmailValidator, which has no dependencies: each request constructs a fresh
 * validator in the requesting scope. All annotation flags are false, so Toothpick caches nothing.
 */
package com.stepstone.base.presentation.validation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.validation.EmailValidator.
 */
@SuppressWarnings("all")
public final class EmailValidator__Factory implements Factory<EmailValidator> {

  @Override
  public EmailValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    EmailValidator target = new EmailValidator();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Staying in the requesting scope rather than the root one keeps the validator from being
    // shared between scopes.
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
