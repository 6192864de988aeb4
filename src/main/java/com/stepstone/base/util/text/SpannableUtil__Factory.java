/*
 * createInstance ignores the scope and calls the no-argument constructor. The root target scope,
 * together with the true scope and singleton flags, makes Toothpick reuse the first instance it
 * creates.
 */
package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.text.SpannableUtil: one instance in the root scope.
 */
@SuppressWarnings("all")
public final class SpannableUtil__Factory implements Factory<SpannableUtil> {

  @Override
  public SpannableUtil createInstance(Scope scope) {
    return new SpannableUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Every requesting scope maps to its root, so all child scopes share that one instance.
    return scope.getRootScope();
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
