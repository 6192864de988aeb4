/*
 * Reads the user through UserAccountRepository on every call and keeps nothing itself.
 * SCSessionUtil's logged-in flag affects only currentLoggedUser.
 */
package com.stepstone.base.util;

import androidx.annotation.Nullable;

import app.api.UserAccountRepository;
import app.model.SCUserInfoModel;

import javax.inject.Inject;

/**
 * The user whose account the app holds.
 */
public class SCUserProvider {

    private final UserAccountRepository userRepository;
    private final SCSessionUtil sessionUtil;

    @Inject
    public SCUserProvider(UserAccountRepository userRepository, SCSessionUtil sessionUtil) {
        this.userRepository = userRepository;
        this.sessionUtil = sessionUtil;
    }

    /**
     * The stored user; null when none is stored.
     */
    @Nullable
    public SCUserInfoModel getUser() {
        return userRepository.getCurrentUser();
    }

    @Nullable
    public SCUserInfoModel getCurrentUser() {
        return getUser();
    }

    /**
     * The stored user while a session is open; null when logged out.
     */
    @Nullable
    public SCUserInfoModel currentLoggedUser() {
        // The flag is checked first, so when it is false the repository is not asked, and a user
        // still stored after logout stays hidden.
        return sessionUtil.isLoggedIn() ? getUser() : null;
    }
}
