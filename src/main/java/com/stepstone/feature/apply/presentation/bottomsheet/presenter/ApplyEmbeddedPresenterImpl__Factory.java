/*
 * Creates an ApplyEmbeddedPresenterImpl from an ApplyStatusChanger and an ApplyEventTracker, both
 * looked up in the scope passed in. All annotation flags are false, so the injector builds a new
 * presenter on each request instead of caching one.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyEmbeddedPresenterImpl__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    tracking.ApplyEventTracker applyEventTracker = targetScope.getInstance(tracking.ApplyEventTracker.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl(applyStatusChanger, applyEventTracker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged ties the presenter to no particular scope, so its
    // lifetime is only as long as whatever holds the reference.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
