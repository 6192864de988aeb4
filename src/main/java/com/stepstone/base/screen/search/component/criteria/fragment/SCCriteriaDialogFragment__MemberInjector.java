/*
 * Fills SCCriteriaDialogFragment's own field from the scope, then hands the same fragment and
 * scope to the injector of SCDialogFragment for the fields that class declares.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment}.
 */
@SuppressWarnings("all")
public final class SCCriteriaDialogFragment__MemberInjector implements MemberInjector<SCCriteriaDialogFragment> {
  private MemberInjector<com.stepstone.base.common.fragment.SCDialogFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector();

  @Override
  public void inject(SCCriteriaDialogFragment target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    // The subclass field is set before the superclass fields; both come from the same scope.
    superMemberInjector.inject(target, scope);
  }
}
