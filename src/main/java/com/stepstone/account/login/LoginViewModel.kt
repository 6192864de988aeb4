/*
 * Receives LoginUseCase through injection and holds the username and password as Compose state.
 */
package com.stepstone.account.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val useCase: LoginUseCase
) : ViewModel() {
    /**
     * Both fields start as empty strings; mutableStateOf makes Compose readers recompose when a
     * value changes.
     */
    private val username = mutableStateOf("")
    private val password = mutableStateOf("")
}
