/*
 * Sealed result type in which every variant except Error carries the SocialUserValidationModel, so
 * a when branch can read model after the type check.
 */
package loginmodel

/**
 * What the app's server answered to a social sign-in token: the user is known and may log in
 * (Validated), was logged in or registered at once, must register first, or cannot sign in this
 * way (an e-mail conflict, no e-mail shared, a permission not granted, an error).
 */
sealed class SocialLoginAction {
    class Validated(val model: SocialUserValidationModel) : SocialLoginAction()
    class RegistrationNeeded(val model: SocialUserValidationModel) : SocialLoginAction()
    class EmailConflict(val model: SocialUserValidationModel) : SocialLoginAction()
    class LoggedIn(val model: SocialUserValidationModel) : SocialLoginAction()
    class Registered(val model: SocialUserValidationModel) : SocialLoginAction()
    class NoEmail(val model: SocialUserValidationModel) : SocialLoginAction()
    class PermissionNotGranted(val model: SocialUserValidationModel) : SocialLoginAction()
    /**
     * An object without data, so it is matched by identity and carries no cause.
     */
    object Error : SocialLoginAction()
}
