/*
 * Fills three fields of a request criteria task from the Toothpick scope, each fetched by its
 * class: the tracker manager, the request factory and the network request manager.
 */
package com.stepstone.base.common.initializer.state.task;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask}.
 */
@SuppressWarnings("all")
public final class SCAbstractRequestCriteriaTask__MemberInjector implements MemberInjector<SCAbstractRequestCriteriaTask> {
  @Override
  public void inject(SCAbstractRequestCriteriaTask target, Scope scope) {
    // The fields are assigned directly, so they must be visible within this package.
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
  }
}
