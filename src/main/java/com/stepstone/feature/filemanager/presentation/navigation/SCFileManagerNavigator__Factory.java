/*
 * Builds the file manager navigator for Toothpick from the nearest enclosing scope bound to
 * di.ActivityScope and takes the activity and its five collaborators from that scope, not from the
 * requesting one. The scope and singleton flags keep the result once in that activity scope, so
 * every caller inside one activity shares one navigator.
 */
package com.stepstone.feature.filemanager.presentation.navigation;

import android.app.Activity;

import app.api.FileAttachmentRepository;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the navigator once per activity scope.
 */
public final class SCFileManagerNavigator__Factory implements Factory<SCFileManagerNavigator> {
  @Override
  public SCFileManagerNavigator createInstance(Scope scope) {
    // The lookups run in the activity scope, so a binding made only in a narrower child scope is
    // not seen here.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCGooglePlayStoreDialogFactory scGooglePlayStoreDialogFactory = targetScope.getInstance(SCGooglePlayStoreDialogFactory.class);
    SCFileIntentFactory scFileIntentFactory = targetScope.getInstance(SCFileIntentFactory.class);
    SCFileRepository scFileRepository = targetScope.getInstance(SCFileRepository.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(FileAttachmentRepository.class);
    return new SCFileManagerNavigator(activity, scIntentUtil, scGooglePlayStoreDialogFactory, scFileIntentFactory, scFileRepository, fileAttachmentRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The navigator's lifetime follows the scope bound to di.ActivityScope, found from the
    // requesting scope.
    return scope.getParentScope(di.ActivityScope.class);
  }
}
