/*
 * Toothpick's member injector for the empty-list component; inject returns at once.
 */
package com.stepstone.base.common.component;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector of SCEmptyListViewComponent, which has no injected fields: its subclasses'
 * injectors call it first.
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCEmptyListViewComponent__MemberInjector implements MemberInjector<SCEmptyListViewComponent> {
  // Empty body: it never touches the target or the scope.
  @Override public void inject(SCEmptyListViewComponent target, Scope scope) {
  }
}
