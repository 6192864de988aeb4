/*
 * Toothpick factory for SCFileManagerRepositoryImpl. It builds the repository from the attachment
 * DAO and SCDbAttachmentMapper, and ties it to the root scope as a singleton.
 */
package com.stepstone.feature.filemanager.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerRepositoryImpl__Factory implements Factory<SCFileManagerRepositoryImpl> {
  @Override
  public SCFileManagerRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.data.dao.AttachmentDao attachmentsDao = targetScope.getInstance(app.data.dao.AttachmentDao.class);
    // The mapper also targets the root scope as a singleton, so the repository receives the
    // app-wide mapper.
    com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper mapper = targetScope.getInstance(com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper.class);
    return new SCFileManagerRepositoryImpl(attachmentsDao, mapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the lookup scope for the DAO and the mapper.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // One repository is kept in the root scope.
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
