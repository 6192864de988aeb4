package com.stepstone.feature.profile.presentation.section.view;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the @Inject fields of SCProfileSectionFragment from its scope.
 */
public final class SCProfileSectionFragment__MemberInjector implements MemberInjector<SCProfileSectionFragment> {
  @Override
  public void inject(SCProfileSectionFragment target, Scope scope) {
    target.navigator = scope.getInstance(com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator.class);
    target.presenter = scope.getInstance(com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter.class);
  }
}
