/*
 * Checks a string, ignoring case, against the account-creation label, and whether a possibly null
 * TagApi's candidate events contain it.
 */
package com.stepstone.base.api

fun String.isAccountCreationLabel() = equals(ACCOUNT_CREATION_LABEL, ignoreCase = true)

fun TagApi?.hasAccountCreationLabel(): Boolean = this?.candidateEvents?.any {
    it.isAccountCreationLabel()
} ?: false

private const val ACCOUNT_CREATION_LABEL = "account_creation"
