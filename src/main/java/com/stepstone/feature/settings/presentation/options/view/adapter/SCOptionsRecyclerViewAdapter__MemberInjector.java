/*
 * Toothpick member injector that sets the adapter's userProvider field from the scope passed in,
 * so the adapter can rely on that field only after inject has run.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter}.
 */
@SuppressWarnings("all")
public final class SCOptionsRecyclerViewAdapter__MemberInjector implements MemberInjector<SCOptionsRecyclerViewAdapter> {
  @Override
  public void inject(SCOptionsRecyclerViewAdapter target, Scope scope) {
    target.userProvider = scope.getInstance(com.stepstone.base.util.SCUserProvider.class);
  }
}
