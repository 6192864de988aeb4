/*
 * Sets the criterion mapper of an SCInsertCriteriaInDatabaseState from the given scope. No
 * superclass injector is called, so only this one field is filled, and it must stay accessible
 * from this class.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState}.
 */
public final class SCInsertCriteriaInDatabaseState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState> {
  @Override
  public void inject(com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState target, Scope scope) {
    target.criterionMapper = scope.getInstance(com.stepstone.base.data.mapper.SCCriterionMapper.class);
  }
}
