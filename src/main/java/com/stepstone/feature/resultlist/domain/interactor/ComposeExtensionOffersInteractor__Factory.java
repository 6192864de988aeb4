/*
 * Creates a ComposeExtensionOffersInteractor from a resources repository and a
 * SemanticSearchExtensionFirstExperiment, both resolved from the Toothpick scope. It returns a
 * fresh instance on each call, since no singleton or scope flag is set.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeExtensionOffersInteractor__Factory implements Factory<ComposeExtensionOffersInteractor> {
  @Override
  public ComposeExtensionOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // The experiment is a class from this package with its own non-singleton factory, so this
    // lookup also builds a new experiment object for each interactor, unless the scope binds it
    // otherwise.
    SemanticSearchExtensionFirstExperiment semanticSearchExtensionFirstExperiment = targetScope.getInstance(SemanticSearchExtensionFirstExperiment.class);
    return new ComposeExtensionOffersInteractor(scResourcesRepository, semanticSearchExtensionFirstExperiment);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
