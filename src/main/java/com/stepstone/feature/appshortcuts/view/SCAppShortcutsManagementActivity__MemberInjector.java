/*
 * Fills the two injected fields of SCAppShortcutsManagementActivity from a given scope: the
 * navigator, and a SearchNameView stored in appShortcutManagementPresenter.
 */
package com.stepstone.feature.appshortcuts.view;

import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator;

import app.resources5.SearchNameView;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory adding members injections to the target via
 * the {@link toothpick.MemberInjector} interface instead of using reflection.
 */
@SuppressWarnings({
    "unchecked",
    "by reflection",
})
public final class SCAppShortcutsManagementActivity__MemberInjector implements MemberInjector<SCAppShortcutsManagementActivity> {
  @Override
  public void inject(SCAppShortcutsManagementActivity target, Scope scope) {
    // Both lookups use the scope passed in directly; the navigator's own factory then redirects to
    // the enclosing ActivityScope.
    target.navigator = scope.getInstance(com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator.class);
    target.appShortcutManagementPresenter = scope.getInstance(app.resources5.SearchNameView.class);

  }
}
