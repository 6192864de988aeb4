/*
 * Hands out a new AsyncTaskExecutor on each call, so callers never get a shared executor from this
 * factory.
 */
package com.stepstone.base.common.initializer.executor.factory;

import javax.inject.Singleton;

import executor.AsyncTaskExecutor;

/**
 * Factory for creating tasks for asynchronous execution.
 */

@Singleton
public class SCInitializerAsynchronousTaskExecutorFactory {

    @SuppressWarnings("unused")
    public AsyncTaskExecutor createAsyncExecutor() {
        return new AsyncTaskExecutor();
    }

}
