/*
 * Creates the singleton LegacyAttachmentsTrackingRepository from an SCTrackerManager and an
 * AttachmentEventFactory. The scope and singleton flags are both true and getTargetScope returns
 * the root scope. Toothpick builds it once in the root scope, and every later request gets that
 * instance.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAttachmentsTrackingRepository__Factory implements Factory<LegacyAttachmentsTrackingRepository> {
  @Override
  public LegacyAttachmentsTrackingRepository createInstance(Scope scope) {
    // The tracker manager and event factory come from the root scope, not the scope passed in.
    // Bindings made only in a child scope are not used here.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    AttachmentEventFactory attachmentEventFactory = targetScope.getInstance(AttachmentEventFactory.class);
    return new LegacyAttachmentsTrackingRepository(sCTrackerManager, attachmentEventFactory);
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
  public boolean hasSingletonAnnotation() {
    return true;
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
}
