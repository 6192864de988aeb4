/*
 * Creates the SCAttachmentRepositoryImpl for Toothpick from nine constructor arguments: the
 * Application, request factory and request manager, a file repository, remote config, an
 * attachment mapper, a cryptographic transformer and an API level helper. Creation is moved to the
 * root scope, and the scope and singleton flags keep one shared repository there.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import app.api.RemoteConfigStore;

import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil;
import com.stepstone.base.data.mapper.SCUserAttachmentMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentRepositoryImpl__Factory implements Factory<SCAttachmentRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCAttachmentRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Application is requested twice, for the first and seventh parameters, so both arguments come
    // from the same Application binding in the root scope.
    SCAttachmentRepositoryImpl sCAttachmentRepositoryImpl = new SCAttachmentRepositoryImpl(scope.getInstance(Application.class), scope.getInstance(SCRequestFactory.class), scope.getInstance(SCNetworkRequestManager.class), scope.getInstance(SCFileRepository.class), scope.getInstance(RemoteConfigStore.class), scope.getInstance(SCUserAttachmentMapper.class), scope.getInstance(Application.class), scope.getInstance(SCCryptographicTransformer.class), scope.getInstance(SCDeviceApiLevelUtil.class));
    return sCAttachmentRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the shared instance never depends on bindings that exist only
    // in a child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
