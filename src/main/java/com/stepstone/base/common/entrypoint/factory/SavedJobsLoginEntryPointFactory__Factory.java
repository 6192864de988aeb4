/*
 * Toothpick factory that builds a SavedJobsLoginEntryPointFactory with its no-argument constructor
 * and injects nothing into it. Every annotation query answers false, so instances are neither
 * scoped nor kept as singletons.
 */
package com.stepstone.base.common.entrypoint.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "CheckStyle"})
public final class SavedJobsLoginEntryPointFactory__Factory implements Factory<SavedJobsLoginEntryPointFactory> {
  @Override public SavedJobsLoginEntryPointFactory createInstance(Scope scope) {
    SavedJobsLoginEntryPointFactory savedJobsLoginEntryPointFactory = new SavedJobsLoginEntryPointFactory();
    return savedJobsLoginEntryPointFactory;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  // Returning the scope passed in means the object is created in the caller's scope, not in a
  // parent one.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
