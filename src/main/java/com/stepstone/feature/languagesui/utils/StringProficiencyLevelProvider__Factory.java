/*
 * Toothpick factory for StringProficiencyLevelProvider, built around the resources repository
 * resolved from the requesting scope. The scope is not changed and all flags are false, so a new
 * provider is made on each request. LanguagesRecyclerViewAdapter__Factory asks for it from the
 * activity scope, so the adapter gets its own provider.
 */
package com.stepstone.feature.languagesui.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class StringProficiencyLevelProvider__Factory implements Factory<StringProficiencyLevelProvider> {
  @Override
  public StringProficiencyLevelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository resourceRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new StringProficiencyLevelProvider(resourceRepository);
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
