/*
 * Assigns the filters task's package-private loader field from the scope it is given.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import app.api.Loader;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersTask__MemberInjector implements MemberInjector<SCRequestFiltersTask> {
  @Override public void inject(SCRequestFiltersTask target, Scope scope) {
    target.filtersRepository = scope.getInstance(Loader.class);
  }
}
