/*
 * Subclasses call execute here first. Until then stateMachine is null.
 */
package com.stepstone.base.service.favourite.state.sync;

import rf.SyncFavouriteStateMachine;

/**
 * A step of synchronising the saved listings; it keeps the machine it runs in for the steps that follow.
 */
public abstract class SCSyncFavouriteState {

    protected SyncFavouriteStateMachine stateMachine;

    public void execute(SyncFavouriteStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
