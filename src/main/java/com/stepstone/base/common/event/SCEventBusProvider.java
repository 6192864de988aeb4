package com.stepstone.base.common.event;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides a single instance of {@link EventBus}.
 */

@Singleton
public class SCEventBusProvider {

    @SuppressWarnings("unused")
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }

}
