/*
 * Fills SCCheckCurrentLocationState's application, permission checker, Google API availability
 * helper and location API wrapper from the given scope. All four come from the scope passed to
 * inject and stay unset before it runs, so the state has to be injected before it uses them.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState}.
 */
@SuppressWarnings("all")
public final class SCCheckCurrentLocationState__MemberInjector implements MemberInjector<SCCheckCurrentLocationState> {
  @Override
  public void inject(SCCheckCurrentLocationState target, Scope scope) {
    target.application = scope.getInstance(android.app.Application.class);
    target.permissionChecker = scope.getInstance(com.stepstone.base.core.common.os.permissions.SCPermissionChecker.class);
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.locationApiWrapper = scope.getInstance(com.stepstone.base.util.SCLocationApiWrapper.class);
  }
}
