/*
 * Builds an SCConnectedAccountsPresenter for Toothpick by resolving its seven constructor
 * dependencies from the scope passed in and handing them over in constructor order. Every flag
 * method returns false and getTargetScope returns the given scope unchanged, so lookups start in
 * the caller's scope and nothing here asks for the instance to be cached or released.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectedAccountsPresenter__Factory implements Factory<com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are matched to the presenter's constructor parameters by position, so reordering
    // that constructor needs the same reorder here; each getInstance call resolves through
    // targetScope and the scopes above it.
    com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter component = new com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter(targetScope.getInstance(app.api.TrackerView.class), targetScope.getInstance(loginevents.LoginEventBus.class), targetScope.getInstance(app.api.LoadingStateSink.class), targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class), targetScope.getInstance(app.search.input.FeatureFlags.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator.class));
    return component;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
