/*
 * Supplies GetSalaryDetailsHumanReadableFormUseCase, which needs only SCResourcesRepository, and
 * unlike the sibling factories ties it to the activity scope. Because it reports singleton and
 * scope annotations, the injector keeps one instance in that scope and reuses it for later
 * requests there.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSalaryDetailsHumanReadableFormUseCase__Factory implements Factory<GetSalaryDetailsHumanReadableFormUseCase> {
  @Override public GetSalaryDetailsHumanReadableFormUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new GetSalaryDetailsHumanReadableFormUseCase(resourcesRepository);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
  @Override public boolean hasScopeAnnotation() {
    return true;
  }
  @Override public Scope getTargetScope(Scope currentScope) {
    // Moves from the current scope to the enclosing scope bound to di.ActivityScope, so the
    // resources repository is also resolved from there.
    return currentScope.getParentScope(di.ActivityScope.class);
  }
}
