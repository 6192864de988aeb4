/*
 * Builds a new OfferMapper on every request, in the scope that asked, since no scope or singleton
 * flag is set and none is kept. Its SalaryDetailsMapper is looked up in that same scope, which
 * also sees its parent scopes' bindings.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.OfferMapper.
 */
@SuppressWarnings("all")
public final class OfferMapper__Factory implements Factory<OfferMapper> {

  @Override
  public OfferMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.mapper.SalaryDetailsMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SalaryDetailsMapper.class);
    OfferMapper target = new OfferMapper(param1);
    return target;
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
