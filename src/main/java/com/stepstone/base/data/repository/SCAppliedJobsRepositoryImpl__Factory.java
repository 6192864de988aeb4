/*
 * Creates the SCAppliedJobsRepositoryImpl for Toothpick from eight dependencies covering settings,
 * request building and sending, the database, three mappers and an Rx factory. getTargetScope
 * moves creation to the root scope, and the scope and singleton flags tell Toothpick to keep one
 * instance there, shared by every scope below it.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import application.mapping.ApplicationMapper;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppliedJobsRepositoryImpl__Factory implements Factory<SCAppliedJobsRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCAppliedJobsRepositoryImpl createInstance(Scope scope) {
    // Because the parameter is reassigned, every lookup in the next line resolves from the root
    // scope rather than from the child scope that made the request.
    scope = getTargetScope(scope);
    SCAppliedJobsRepositoryImpl sCAppliedJobsRepositoryImpl = new SCAppliedJobsRepositoryImpl(scope.getInstance(SettingsStore.class), scope.getInstance(SCRequestFactory.class), scope.getInstance(SCNetworkRequestManager.class), scope.getInstance(SCDatabaseHelper.class), scope.getInstance(ApplicationMapper.class), scope.getInstance(ListingMapper.class), scope.getInstance(SCListingModelMapper.class), scope.getInstance(SCRxFactory.class));
    return sCAppliedJobsRepositoryImpl;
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
    // Together with the singleton flag below, this reports that the type is bound to its target
    // scope, which here is the root.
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
