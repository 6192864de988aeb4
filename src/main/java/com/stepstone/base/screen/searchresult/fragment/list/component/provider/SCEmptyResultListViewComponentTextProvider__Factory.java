/*
 * Creates SCEmptyResultListViewComponentTextProvider when Toothpick requests it: createInstance
 * resolves SCResourcesRepository from the requesting scope and passes it to the constructor.
 * getTargetScope returns that scope unchanged, and every annotation query answers false. The
 * provider is therefore not tied to a scope, and each request builds a new instance.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider.
 */
@SuppressWarnings("all")
public final class SCEmptyResultListViewComponentTextProvider__Factory implements Factory<SCEmptyResultListViewComponentTextProvider> {

  @Override
  public SCEmptyResultListViewComponentTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved on every call, so each new provider gets whatever instance the scope returns at
    // that moment.
    com.stepstone.base.core.common.data.SCResourcesRepository resources = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    SCEmptyResultListViewComponentTextProvider target = new SCEmptyResultListViewComponentTextProvider(resources);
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
