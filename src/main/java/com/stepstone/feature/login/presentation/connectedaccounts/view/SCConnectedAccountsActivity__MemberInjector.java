/*
 * Sets the presenter field of an SCConnectedAccountsActivity to the ConnectedAccountsContract
 * instance resolved from the given scope, so that field must stay non-private for this direct
 * assignment to compile.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__MemberInjector implements MemberInjector<SCConnectedAccountsActivity> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCConnectedAccountsActivity target, Scope scope) {
    target.presenter = (app.filters.view.ConnectedAccountsContract) scope.getInstance(app.filters.view.ConnectedAccountsContract.class);
  }
}
