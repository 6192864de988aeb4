/*
 * Gives an SCOpenDialogState the dialog fragment factory from the given scope by direct assignment
 * to its field. This injector sets nothing else, and the field must stay visible to it.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState}.
 */
public final class SCOpenDialogState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState> {
  @Override
  public void inject(com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState target, Scope scope) {
    target.criteriaDialogFragmentFactory = scope.getInstance(com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory.class);
  }
}
