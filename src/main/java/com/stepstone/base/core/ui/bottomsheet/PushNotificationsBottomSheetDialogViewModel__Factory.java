/*
 * Builds a PushNotificationsBottomSheetDialogViewModel for Toothpick by pulling a tracker manager
 * and an event factory from the scope it is given. Every flag method returns false, so the view
 * model is not bound to a scope and a new one is built on each request.
 */
package com.stepstone.base.core.ui.bottomsheet;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class PushNotificationsBottomSheetDialogViewModel__Factory implements Factory<PushNotificationsBottomSheetDialogViewModel> {

  @Override
  @SuppressWarnings("unchecked")
  public PushNotificationsBottomSheetDialogViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The two lookups follow the view model's constructor order, tracker manager first and event
    // factory second, so a change to that constructor must be mirrored here.
    PushNotificationsBottomSheetDialogViewModel pushNotificationsBottomSheetDialogViewModel = new PushNotificationsBottomSheetDialogViewModel(scope.getInstance(SCTrackerManager.class), scope.getInstance(SCEventFactory.class));
    return pushNotificationsBottomSheetDialogViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's own scope, so both dependencies resolve from wherever the request was
    // made.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
