/*
 * Builds AttachmentTrackingState objects for the Toothpick injector by resolving the Application
 * and an AttachmentTrackingStore from the scope and passing both to the constructor.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import attachment.AttachmentTrackingStore;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachmentTrackingState__Factory implements Factory<AttachmentTrackingState> {
  @Override
  public AttachmentTrackingState createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    AttachmentTrackingStore attachmentTrackingStore = toothpickScope.getInstance(attachment.AttachmentTrackingStore.class);
    AttachmentTrackingState instance = new AttachmentTrackingState(app, attachmentTrackingStore);
    return instance;
  }

  /**
   * Unlike the event factories, this uses the caller's scope; all flags are false, so each
   * injection gets a separate state object rather than a shared one.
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
