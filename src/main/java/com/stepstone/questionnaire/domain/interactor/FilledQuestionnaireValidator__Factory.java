/*
 * Toothpick factory that builds a new FilledQuestionnaireValidator on each call, resolving its
 * SCResourcesRepository from the requesting scope. The false annotation flags mark the class as
 * unscoped and not a singleton.
 */
package com.stepstone.questionnaire.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FilledQuestionnaireValidator__Factory implements Factory<FilledQuestionnaireValidator> {
  @Override
  public FilledQuestionnaireValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is resolved through the scope chain, so the validator gets whatever binding
    // that scope sees for the repository.
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new FilledQuestionnaireValidator(resourcesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
