/*
 * Subclasses call execute here first. Until then stateMachine is null.
 */
package com.stepstone.base.service.favourite.state.remove;

import rf.RemoveFavouriteStateMachine;

/**
 * A step of removing a saved listing; it keeps the machine it runs in for the steps that follow.
 */
public abstract class SCRemoveFavouriteState {

    protected RemoveFavouriteStateMachine stateMachine;

    public void execute(RemoveFavouriteStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
