/*
 * Creates the trusted-domains provider for Toothpick by taking the host provider and the URI
 * utility from the scope it is asked in, in constructor order. No scope, singleton or releasable
 * flag is set, so each injection builds a new provider.
 */
package com.stepstone.base.domain.provider;

import com.stepstone.base.util.HostProvider;
import com.stepstone.base.util.SCUriUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrustedDomainsProvider__Factory implements Factory<SCTrustedDomainsProvider> {
  @Override
  public SCTrustedDomainsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HostProvider param1 = targetScope.getInstance(HostProvider.class);
    SCUriUtil param2 = targetScope.getInstance(SCUriUtil.class);
    // Argument order follows the constructor: the host provider first, then the URI utility.
    SCTrustedDomainsProvider injectee = new SCTrustedDomainsProvider(param1, param2);
    return injectee;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
