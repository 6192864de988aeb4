/*
 * Supplies HarmonizedApplyDismissedResultDispatcher to Toothpick by calling its no-argument
 * constructor, so nothing is read from the scope. The remaining methods report no scope, singleton
 * or releasable annotation and return the given scope unchanged, so each createInstance call hands
 * back a new dispatcher that is not tied to any scope.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

public final class HarmonizedApplyDismissedResultDispatcher__Factory implements Factory<HarmonizedApplyDismissedResultDispatcher> {
  @Override
  public HarmonizedApplyDismissedResultDispatcher createInstance(Scope scope) {
    HarmonizedApplyDismissedResultDispatcher injectee = new HarmonizedApplyDismissedResultDispatcher();
    return injectee;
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
