/*
 * Builds the autocomplete data repository for Toothpick: createInstance resolves its five
 * collaborators and passes them in the constructor's order. The flags mark the class as scoped and
 * singleton. getTargetScope moves creation to the root scope, so one instance is shared by every
 * scope below it.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAutoCompleteDataRepositoryImpl__Factory implements Factory<SCFetchAutoCompleteDataRepositoryImpl> {
  @Override
  public SCFetchAutoCompleteDataRepositoryImpl createInstance(Scope scope) {
    // Lookups happen in the root scope returned by getTargetScope, not in the scope that asked, so
    // bindings made only in a child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager p0 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory p1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.SCAutoSuggestMapper p2 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAutoSuggestMapper.class);
    com.stepstone.base.core.common.os.SCConnectionChecker p3 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    com.stepstone.base.db.SCDatabaseHelper p4 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    return new SCFetchAutoCompleteDataRepositoryImpl(p0, p1, p2, p3, p4);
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
