/*
 * Builds the ProfileSectionNoticeRepositoryImpl that Toothpick injects, giving it an
 * SCSharedPreferencesRepository resolved from the root scope. With the root as target and the
 * scope and singleton flags true, the application holds one repository. Every screen that injects
 * it therefore reads and writes through the same preferences repository instance.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.ProfileSectionNoticeRepositoryImpl.
 */
@SuppressWarnings("all")
public final class ProfileSectionNoticeRepositoryImpl__Factory implements Factory<ProfileSectionNoticeRepositoryImpl> {

  @Override
  public ProfileSectionNoticeRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Taken from the root scope, not the caller's scope, so a child-scope binding of the
    // preferences repository is not used.
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    ProfileSectionNoticeRepositoryImpl target = new ProfileSectionNoticeRepositoryImpl(param1);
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
