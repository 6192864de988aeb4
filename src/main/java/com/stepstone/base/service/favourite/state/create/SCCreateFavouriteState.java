/*
 * Subclasses call execute here first. Until then stateMachine is null.
 */
package com.stepstone.base.service.favourite.state.create;

import rf.CreateFavouriteStateMachine;

/**
 * A step of saving a listing; it keeps the machine it runs in for the steps that follow.
 */
public abstract class SCCreateFavouriteState {

    protected CreateFavouriteStateMachine stateMachine;

    public void execute(CreateFavouriteStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
