/*
 * Creates the SCRemoveAttachmentsRepositoryImpl for Toothpick from a file repository and an
 * attachment DAO. Creation is moved to the root scope, and the scope and singleton flags make
 * Toothpick keep one repository there for every child scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.data.SCFileRepository;

import app.data.dao.AttachmentDao;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveAttachmentsRepositoryImpl__Factory implements Factory<SCRemoveAttachmentsRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCRemoveAttachmentsRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The file repository comes first and the DAO second, matching the constructor.
    SCRemoveAttachmentsRepositoryImpl sCRemoveAttachmentsRepositoryImpl = new SCRemoveAttachmentsRepositoryImpl(scope.getInstance(SCFileRepository.class), scope.getInstance(AttachmentDao.class));
    return sCRemoveAttachmentsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
