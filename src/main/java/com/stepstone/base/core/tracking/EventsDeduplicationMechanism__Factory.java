/*
 * Builds EventsDeduplicationMechanism around SCTrackingSessionManager without scoping it.
 * getTargetScope hands back the calling scope and every flag is false, so each request makes a new
 * instance.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.EventsDeduplicationMechanism.
 */
@SuppressWarnings("all")
public final class EventsDeduplicationMechanism__Factory implements Factory<EventsDeduplicationMechanism> {

  @Override
  public EventsDeduplicationMechanism createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCTrackingSessionManager is a root singleton, so every mechanism made here shares that one
    // manager. The Facebook, Adjust and Firebase analytics reporters each get their own mechanism,
    // but all of them use the same manager.
    com.stepstone.base.core.tracking.SCTrackingSessionManager param1 = targetScope.getInstance(com.stepstone.base.core.tracking.SCTrackingSessionManager.class);
    EventsDeduplicationMechanism target = new EventsDeduplicationMechanism(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
