/*
 * Fills the autoCompleteFragmentFactory field of an existing SCProfileAutoCompleteActivity with
 * the instance the given Toothpick scope supplies, so the activity can use it once inject returns.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoCompleteActivity__MemberInjector implements MemberInjector<SCProfileAutoCompleteActivity> {
  @Override
  public void inject(SCProfileAutoCompleteActivity target, Scope scope) {
    target.autoCompleteFragmentFactory = scope.getInstance(AutoCompleteFragmentFactory.class);
  }
}
