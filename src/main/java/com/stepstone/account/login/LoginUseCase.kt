/*
 * Takes a LoginRepository through injection and declares nothing else that uses it.
 */
package com.stepstone.account.login

import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: LoginRepository
)
