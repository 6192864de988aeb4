/*
 * Toothpick fills the provider field of a search request from the given scope. It sets the field
 * directly, so the field must stay visible to this package.
 */
package com.stepstone.base.network.generic;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the injected field of the search requests, which are built with new and injected by
 * SCBaseRequest's constructor.
 */
@SuppressWarnings("all")
public final class SCBaseSearchRequest__MemberInjector implements MemberInjector<SCBaseSearchRequest> {
  @Override
  public void inject(SCBaseSearchRequest target, Scope scope) {
    target.mpsParameterProvider = scope.getInstance(com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider.class);
  }
}
