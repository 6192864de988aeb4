/*
 * Builds a CvVerificationViewModel for Toothpick, taking from the requesting scope the
 * ListResultSource that the view model uses to store skills. The binding is unscoped:
 * getTargetScope returns that same scope and every flag is false, so each request makes a new
 * instance.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import app.search2.ListResultSource;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationViewModel__Factory implements Factory<CvVerificationViewModel> {

  @Override
  public CvVerificationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListResultSource listresultsource = targetScope.getInstance(ListResultSource.class);
    return new CvVerificationViewModel(listresultsource);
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
