/*
 * Toothpick member injector that sets the custom view's localeUtil field from the given scope, so
 * the view can use the locale helper only after inject has run.
 */
package com.stepstone.feature.settings.presentation.settings.view.component;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.feature.settings.presentation.settings.view.component.SCCountryDialogCustomView}.
 */
@SuppressWarnings("all")
public final class SCCountryDialogCustomView__MemberInjector implements MemberInjector<SCCountryDialogCustomView> {
  @Override
  public void inject(SCCountryDialogCustomView target, Scope scope) {
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
  }
}
