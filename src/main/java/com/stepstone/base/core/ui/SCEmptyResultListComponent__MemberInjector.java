/*
 * Sets the Toothpick-injected fields of an SCEmptyResultListComponent. inject first delegates to
 * the SCEmptyListViewComponent injector for inherited fields, then assigns the component's own
 * experiment field from the same scope.
 */
package com.stepstone.base.core.ui;

import com.stepstone.base.common.component.SCEmptyListViewComponent;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCEmptyResultListComponent__MemberInjector implements MemberInjector<SCEmptyResultListComponent> {
  private MemberInjector<SCEmptyListViewComponent> superMemberInjector = new com.stepstone.base.common.component.SCEmptyListViewComponent__MemberInjector();

  @Override public void inject(SCEmptyResultListComponent target, Scope scope) {
    // Superclass fields are filled before the subclass field, and both steps use the caller's
    // scope.
    superMemberInjector.inject(target, scope);
    target.removeEmptyResultsJASuggestionExperiment = scope.getInstance(com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment.class);
  }
}
