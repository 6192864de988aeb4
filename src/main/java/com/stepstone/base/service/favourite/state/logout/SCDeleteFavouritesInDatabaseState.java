/*
 * Runs the machine's deleteFavourites after super.execute, which sets the stateMachine field read
 * here.
 */
package com.stepstone.base.service.favourite.state.logout;

import rf.LogoutStateMachine;

/**
 * Last step after a logout: the saved listings are removed from the database.
 */
public class SCDeleteFavouritesInDatabaseState extends SCLogoutFavouriteState {

    @Override
    public void execute(LogoutStateMachine stateMachine) {
        super.execute(stateMachine);
        this.stateMachine.deleteFavourites();
    }
}
