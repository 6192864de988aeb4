/*
 * now returns System.currentTimeMillis, which is wall-clock time and can jump when the device
 * clock is changed.
 */
package com.stepstone.base.core.common.os;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The current time, injected so that tests can fix it.
 */
@Singleton
public class SCDateProvider {

    @Inject
    public SCDateProvider() {
    }

    /**
     * Milliseconds since the epoch.
     */
    public long now() {
        return System.currentTimeMillis();
    }
}
