/*
 * Toothpick factory that builds a CvParsingRepository from three dependencies in the given scope:
 * the network request manager, the search locale component and the default host component. They
 * are resolved in the constructor's parameter order. No scope, singleton or releasable flag is
 * set, so each request builds a new repository.
 */
package vd;

import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;

import toothpick.Factory;
import toothpick.Scope;

public final class CvParsingRepository__Factory implements Factory<CvParsingRepository> {
  @Override
  public CvParsingRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CvParsingRepository(targetScope.getInstance(SCNetworkRequestManager.class), targetScope.getInstance(SCCurrentSearchLocaleRequestComponent.class), targetScope.getInstance(SCDefaultHostRequestComponent.class));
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
