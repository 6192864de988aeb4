/*
 * Builds AttachmentTrackingCommand objects for the Toothpick injector: createInstance resolves the
 * Application, an AttachmentEventTracker and a Map of Adobe event labels from the scope and passes
 * them to the constructor in that order.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import attachment.AttachmentEventTracker;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachmentTrackingCommand__Factory implements Factory<AttachmentTrackingCommand> {
  @Override
  public AttachmentTrackingCommand createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    AttachmentEventTracker attachmentEventTracker = toothpickScope.getInstance(attachment.AttachmentEventTracker.class);
    Map adobeEventLabels = toothpickScope.getInstance(java.util.Map.class);
    AttachmentTrackingCommand instance = new AttachmentTrackingCommand(app, attachmentEventTracker, adobeEventLabels);
    return instance;
  }

  /**
   * The caller's scope is used as is, and every annotation flag below is false, so no instance is
   * kept and each request constructs a new command.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
