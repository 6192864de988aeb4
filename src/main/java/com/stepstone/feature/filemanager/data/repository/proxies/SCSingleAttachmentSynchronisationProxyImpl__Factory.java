/*
 * Builds SCSingleAttachmentSynchronisationProxyImpl for Toothpick from three instances looked up
 * in the requesting scope: the ListingRepository2 and ListingRepository that
 * SCFileManagerFeatureModule binds to the file manager's local and remote repositories, and an
 * SCIdGenerator.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleAttachmentSynchronisationProxyImpl__Factory implements Factory<SCSingleAttachmentSynchronisationProxyImpl> {
  @Override
  public SCSingleAttachmentSynchronisationProxyImpl createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so the three dependencies come from the
    // caller's scope and its parents.
    Scope targetScope = getTargetScope(scope);
    app.api.ListingRepository2 localRepository = targetScope.getInstance(app.api.ListingRepository2.class);
    app.listings.ListingRepository remoteRepository = targetScope.getInstance(app.listings.ListingRepository.class);
    com.stepstone.base.core.common.SCIdGenerator idGenerator = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    return new SCSingleAttachmentSynchronisationProxyImpl(localRepository, remoteRepository, idGenerator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This flag and every later one are false, so the proxy is unscoped and Toothpick creates a
    // new one on each injection.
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
