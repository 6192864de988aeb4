/*
 * Toothpick factory for ApplyFormsAnimatorProvider, which needs the apply button config and the
 * resources repository. Both are resolved in the scope the request comes from. The factory keeps
 * no instance, so each injection builds a new provider around whatever those bindings return
 * there.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFormsAnimatorProvider__Factory implements Factory<ApplyFormsAnimatorProvider> {
  @Override
  public ApplyFormsAnimatorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig applyButtonConfig = targetScope.getInstance(com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new ApplyFormsAnimatorProvider(applyButtonConfig, resourcesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because this is the caller's scope, a child scope that rebinds ApplyButtonConfig changes
    // what this provider receives.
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
