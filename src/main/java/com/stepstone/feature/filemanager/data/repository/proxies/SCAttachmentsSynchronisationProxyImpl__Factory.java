/*
 * Toothpick factory for SCAttachmentsSynchronisationProxyImpl. It fetches a local listing
 * repository, a remote listing repository and an attachment repository from the requesting scope,
 * then passes them in that order to the constructor. All flags are false, so the proxy is unscoped
 * and built anew for each injection.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsSynchronisationProxyImpl__Factory implements Factory<SCAttachmentsSynchronisationProxyImpl> {
  @Override
  public SCAttachmentsSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three repositories are requested by their interface or class types. The scope's bindings
    // decide the concrete objects.
    app.api.ListingRepository2 localRepository = targetScope.getInstance(app.api.ListingRepository2.class);
    app.listings.ListingRepository remoteRepository = targetScope.getInstance(app.listings.ListingRepository.class);
    app.api.AttachmentRepository singleAttachmentSynchronisationProxy = targetScope.getInstance(app.api.AttachmentRepository.class);
    return new SCAttachmentsSynchronisationProxyImpl(localRepository, remoteRepository, singleAttachmentSynchronisationProxy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, since no scope annotation applies.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means Toothpick does not share the proxy between injections.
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
