/*
 * Builds a new SCProfileSectionAuthorizedUserBasicInfoPresenter per request, handing it the
 * UserAccountRepository found from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedUserBasicInfoPresenter__Factory implements Factory<SCProfileSectionAuthorizedUserBasicInfoPresenter> {
  @Override
  public SCProfileSectionAuthorizedUserBasicInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only section presenter here that takes no FeatureFlags; its sole input is the
    // user account repository.
    app.api.UserAccountRepository userRepository = targetScope.getInstance(app.api.UserAccountRepository.class);
    return new SCProfileSectionAuthorizedUserBasicInfoPresenter(userRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope or singleton flag is set, so each injection gets a fresh presenter.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
