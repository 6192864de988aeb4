/*
 * Fills two fields of an SCShareJobClickEvent, the values provider and the serialized events
 * helper, from the given scope. Both lookups use that scope directly, so whoever injects the event
 * decides where they come from. No superclass injector is called here.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory adding members injections to the target via
 * the {@link toothpick.MemberInjector} interface instead of using reflection.
 */
@SuppressWarnings({
    "unchecked",
    "by reflection",
})
public final class SCShareJobClickEvent__MemberInjector implements MemberInjector<SCShareJobClickEvent> {
  @Override
  public void inject(SCShareJobClickEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
  }
}
