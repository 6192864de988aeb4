package com.stepstone.base.util.rx;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles creating RX elements for their specific executing threads.
 *
 */
@Singleton
public class SCRxFactory {
    /** Returns the io scheduler.
     * @return a io scheduler
     */
    public Scheduler ioScheduler() {
        // Returns the shared io scheduler, not a new one.
        return Schedulers.io();
    }

    /** Returns the computation scheduler.
     * @return a computation scheduler
     */
    public Scheduler computationScheduler() {
        // Returns the shared computation scheduler, so work scheduled here runs off
        // the main thread.
        return Schedulers.computation();
    }

    /** Creates a new executor scheduler.
     * @param executor the executor to use
     * @return a Scheduler which runs work on the given Executor
     */
    public Scheduler executorScheduler(Executor executor) {
        // Work runs on the given executor's threads, so their count and lifetime depend on that
        // executor.
        return Schedulers.from(executor);
    }
}
