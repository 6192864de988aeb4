/*
 * Builds an SCEditCoverLetterPresenter from the apply screen and apply event listeners found in
 * the requesting scope. No scope or singleton flag is set, so a new presenter is created on every
 * request.
 */
package com.stepstone.feature.coverletter.presentation.presenter;

import app.apply.cv.ApplyEventListener;
import app.apply.cv.ApplyScreenListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEditCoverLetterPresenter__Factory implements Factory<SCEditCoverLetterPresenter> {
  @Override
  public SCEditCoverLetterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both listeners come from the caller's scope, so the presenter reports to whatever apply flow
    // bound them there.
    ApplyScreenListener applyScreenListener = targetScope.getInstance(ApplyScreenListener.class);
    ApplyEventListener applyEventListener = targetScope.getInstance(ApplyEventListener.class);
    return new SCEditCoverLetterPresenter(applyScreenListener, applyEventListener);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
