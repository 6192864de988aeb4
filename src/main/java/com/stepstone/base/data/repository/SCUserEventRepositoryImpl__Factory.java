/*
 * Creates the single root-scope SCUserEventRepositoryImpl for Toothpick by pairing a
 * UserEventReader with a UserEventWriter. Each is resolved in the root scope and passed to the
 * constructor, reader first.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCUserEventRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCUserEventRepositoryImpl__Factory implements Factory<SCUserEventRepositoryImpl> {

  @Override
  public SCUserEventRepositoryImpl createInstance(Scope scope) {
    // The repository is built once, so the reader and writer are resolved only once, on the first
    // request.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.dao.userevent.UserEventReader param1 = targetScope.getInstance(com.stepstone.base.db.dao.userevent.UserEventReader.class);
    com.stepstone.base.db.dao.userevent.UserEventWriter param2 = targetScope.getInstance(com.stepstone.base.db.dao.userevent.UserEventWriter.class);
    SCUserEventRepositoryImpl target = new SCUserEventRepositoryImpl(param1, param2);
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
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Because this is false, a release of the root scope keeps this instance.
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
