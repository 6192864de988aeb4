/*
 * Lets Toothpick build a LoginValuePropositionExperiment whose only dependency is the FeatureFlags
 * instance found in the requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginValuePropositionExperiment__Factory implements Factory<LoginValuePropositionExperiment> {

  @Override
  public LoginValuePropositionExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureflags = targetScope.getInstance(FeatureFlags.class);
    return new LoginValuePropositionExperiment(featureflags);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }
}
