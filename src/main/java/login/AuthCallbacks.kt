package login

interface AuthCallbacks {
    fun onResult(
        code: String,
        emailVerified: Boolean,
    )

    fun onError(message: String)

    fun onCancel()
}
