/*
 * Subclasses call execute here first. stateMachine stays null until then.
 */
package com.stepstone.base.service.favourite.state.logout;

import rf.LogoutStateMachine;

/**
 * A step after a logout; it keeps the machine it runs in for the steps that follow.
 */
public abstract class SCLogoutFavouriteState {

    protected LogoutStateMachine stateMachine;

    public void execute(LogoutStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
