/*
 * Lets Toothpick build ComposeRecommendationsListInteractor from two dependencies of the
 * requesting scope, a criteria label util and a resources repository. createInstance passes them
 * to the constructor in that order.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.domain.interactor.ComposeRecommendationsListInteractor.
 */
@SuppressWarnings("all")
public final class ComposeRecommendationsListInteractor__Factory implements Factory<ComposeRecommendationsListInteractor> {

  @Override
  public ComposeRecommendationsListInteractor createInstance(Scope scope) {
    // The dependencies come from the scope the request was made in, because getTargetScope hands
    // that scope back unchanged.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCCriteriaLabelUtil criteriaLabelUtil = targetScope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourceRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new ComposeRecommendationsListInteractor(criteriaLabelUtil, resourceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the type is bound to no scope and kept as no singleton: each injection
   * calls createInstance again and shares no interactor with earlier ones.
   */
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
