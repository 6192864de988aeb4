/*
 * Builds the AttachmentEventFactory singleton for the Toothpick injector: createInstance takes
 * only the Application, and getTargetScope moves creation to the root scope.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachmentEventFactory__Factory implements Factory<AttachmentEventFactory> {
  @Override
  public AttachmentEventFactory createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    AttachmentEventFactory instance = new AttachmentEventFactory(app);
    return instance;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * True scope and singleton flags make the injector keep the one instance built in the root scope
   * and return it for later requests.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
