/*
 * Maps each login option to its session-store login method and a string value. translatedName is
 * always derived from value, so changing value also changes the displayed name.
 */
package login

import app.api.LoginSessionStore
import app.extensions.capitalizeFirst

enum class LoginProvider {
    FACEBOOK {
        override val providerType: LoginSessionStore.LoginMethod
            get() = LoginSessionStore.LoginMethod.FACEBOOK

        override val value: String
            get() = "facebook"
    },
    GOOGLE {
        override val providerType: LoginSessionStore.LoginMethod
            get() = LoginSessionStore.LoginMethod.GOOGLE

        override val value: String
            get() = "google"
    },
    DEFAULT {
        override val providerType: LoginSessionStore.LoginMethod
            get() = LoginSessionStore.LoginMethod.DEFAULT

        // DEFAULT's value is STANDARD in upper case, unlike the lower-case provider names of the
        // other entries.
        override val value: String
            get() = "STANDARD"
    },
    /**
     * The semicolon ends the constant list so that the abstract members below can follow it.
     */
    ;

    abstract val providerType: LoginSessionStore.LoginMethod
    abstract val value: String

    val translatedName: String get() = value.capitalizeFirst()
}
