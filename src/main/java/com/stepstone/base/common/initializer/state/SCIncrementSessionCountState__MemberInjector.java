/*
 * Fills SCIncrementSessionCountState's appRatingService field with the instance that the scope
 * binds for AuthStateContract. The field stays unset until inject runs.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.common.initializer.state.SCIncrementSessionCountState}.
 */
@SuppressWarnings("all")
public final class SCIncrementSessionCountState__MemberInjector implements MemberInjector<SCIncrementSessionCountState> {
  @Override
  public void inject(SCIncrementSessionCountState target, Scope scope) {
    target.appRatingService = scope.getInstance(app.search.input.AuthStateContract.class);
  }
}
