/*
 * Fills SCSearchFormComponent's searchFormViewProvider with the SearchComponentSource bound in the
 * given scope. The field is assigned directly, so it must stay non-private and in this package.
 */
package com.stepstone.base.screen.search.component;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.component.SCSearchFormComponent}.
 */
public final class SCSearchFormComponent__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.component.SCSearchFormComponent> {
  @Override
  public void inject(com.stepstone.base.screen.search.component.SCSearchFormComponent target, Scope scope) {
    target.searchFormViewProvider = scope.getInstance(app.search.binding.SearchComponentSource.class);
  }

}
