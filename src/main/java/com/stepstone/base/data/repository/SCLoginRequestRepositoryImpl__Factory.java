/*
 * Creates the root-scope singleton SCLoginRequestRepositoryImpl for Toothpick from the request
 * factory and the network request manager, both looked up in the root scope.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCLoginRequestRepositoryImpl__Factory implements Factory<SCLoginRequestRepositoryImpl> {

  @Override
  public SCLoginRequestRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The request factory comes first and the manager second here, the reverse of the listing and
    // OAuth factories, because the arguments follow this constructor's own parameter order.
    com.stepstone.base.network.factory.SCRequestFactory param1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    SCLoginRequestRepositoryImpl target = new SCLoginRequestRepositoryImpl(param1, param2);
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
    // Together with hasScopeAnnotation, this lets Toothpick keep the first instance and return it
    // on every later request.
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
