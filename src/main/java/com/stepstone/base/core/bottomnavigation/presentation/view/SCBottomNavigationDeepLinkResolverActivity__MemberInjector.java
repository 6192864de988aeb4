/*
 * Sets the showChangeCountryDialogFactory and toastUtil fields of an
 * SCBottomNavigationDeepLinkResolverActivity from a Toothpick scope; its factory calls this right
 * after construction, and direct assignment requires both fields to be non-private.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBottomNavigationDeepLinkResolverActivity__MemberInjector implements MemberInjector<SCBottomNavigationDeepLinkResolverActivity> {
  @Override
  public void inject(SCBottomNavigationDeepLinkResolverActivity target, Scope scope) {
    target.showChangeCountryDialogFactory = scope.getInstance(SCShowChangeCountryDialogFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}
