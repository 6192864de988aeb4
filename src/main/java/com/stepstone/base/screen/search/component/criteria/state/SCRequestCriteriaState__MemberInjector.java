/*
 * Fills an SCRequestCriteriaState's request manager and request factory from the given scope, each
 * with its own lookup. Nothing else is injected, and no superclass injector runs.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState}.
 */
public final class SCRequestCriteriaState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState> {
  @Override
  public void inject(com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    // Both fields are assigned directly, so they must not be private.
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
