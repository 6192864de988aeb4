package com.stepstone.base.common.event;

import javax.inject.Singleton;

import events.EventHub;

/**
 * Provides a single instance of {@link EventHub}.
 */

@Singleton
public class SCEventBusProvider {

    @SuppressWarnings("unused")
    public EventHub provideEventBus() {
        return EventHub.getDefault();
    }

}
