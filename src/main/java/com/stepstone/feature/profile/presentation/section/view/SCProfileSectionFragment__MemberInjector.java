/*
 * Fills the profile section fragment's navigator and presenter fields; by their factories, the
 * navigator is the shared activity-level instance while the presenter is new for each fragment.
 */
package com.stepstone.feature.profile.presentation.section.view;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the @Inject fields of SCProfileSectionFragment from its scope, after those of SCFragment.
 */
public final class SCProfileSectionFragment__MemberInjector implements MemberInjector<SCProfileSectionFragment> {
  /**
   * Created once with this injector and reused on every inject call; it sets the fields that
   * SCFragment declares.
   */
  private MemberInjector<com.stepstone.base.common.fragment.SCFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();

  @Override
  public void inject(SCProfileSectionFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator.class);
    target.presenter = scope.getInstance(com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter.class);
  }
}
