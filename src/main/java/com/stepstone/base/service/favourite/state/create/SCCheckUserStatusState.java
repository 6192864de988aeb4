/*
 * Runs the machine's server step. super.execute must come first, because it sets the stateMachine
 * field that is used here.
 */
package com.stepstone.base.service.favourite.state.create;

import rf.CreateFavouriteStateMachine;

/**
 * Last step of saving a listing: the new favourite goes on to the server, which sends it only
 * while a user is signed in.
 */
public class SCCheckUserStatusState extends SCCreateFavouriteState {

    @Override
    public void execute(CreateFavouriteStateMachine stateMachine) {
        super.execute(stateMachine);
        this.stateMachine.sendToServer();
    }
}
