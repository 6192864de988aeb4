/*
 * Fills the two injected fields of an SCSerializedEventsHelper that already exists, taking both
 * from the given Toothpick scope. The fields stay null until inject has run.
 */
package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import app.strings3.TrackingParamsProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCSerializedEventsHelper__MemberInjector implements MemberInjector<SCSerializedEventsHelper> {
  @Override
  public void inject(SCSerializedEventsHelper target, Scope scope) {
    target.trackingSessionManager = scope.getInstance(SCTrackingSessionManager.class);
    target.trackingParamsProvider = scope.getInstance(TrackingParamsProvider.class);

  }
}
