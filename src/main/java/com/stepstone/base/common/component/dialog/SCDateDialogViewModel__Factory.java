/*
 * Toothpick builds SCDateDialogViewModel through createInstance and passes it an SCTimeUtil
 * resolved from the scope the request came from.
 */
package com.stepstone.base.common.component.dialog;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.common.component.dialog.SCDateDialogViewModel.
 */
@SuppressWarnings("all")
public final class SCDateDialogViewModel__Factory implements Factory<SCDateDialogViewModel> {

  @Override
  public SCDateDialogViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCTimeUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    SCDateDialogViewModel target = new SCDateDialogViewModel(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the root-scoped factories, this one keeps the caller's scope and has all flags false.
    // The view model is unscoped, so each request creates a new instance rather than sharing one.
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
