/*
 * Fills FirstVisitActivity's onBackPressHandler field from the scope passed to inject; the field
 * is assigned directly from this class, so it can't be private.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitActivity__MemberInjector implements MemberInjector<FirstVisitActivity> {

  @Override
  public void inject(FirstVisitActivity target, Scope scope) {
    target.onBackPressHandler = scope.getInstance(OnBackPressHandler.class);
  }
}
