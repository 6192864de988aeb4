/*
 * Builds the SCSearchResponseDataMapper that Toothpick injects, giving it an OfferMapper resolved
 * from the root scope. The root target scope, together with the true scope and singleton flags,
 * keeps one instance there for the application. The OfferMapper it holds is therefore fixed when
 * that instance is first created.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCSearchResponseDataMapper.
 */
@SuppressWarnings("all")
public final class SCSearchResponseDataMapper__Factory implements Factory<SCSearchResponseDataMapper> {

  @Override
  public SCSearchResponseDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved before the constructor runs, so on the first request the OfferMapper is obtained
    // before this mapper exists.
    com.stepstone.base.data.mapper.OfferMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.OfferMapper.class);
    SCSearchResponseDataMapper target = new SCSearchResponseDataMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
