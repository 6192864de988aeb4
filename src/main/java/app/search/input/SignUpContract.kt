/*
 * Streams sign-up outcomes, where shouldCheckEmail defaults to false, and offers close.
 */
package app.search.input

import io.reactivex.Observable

interface SignUpContract {

    fun getResults(): Observable<SignUpResult>

    class SignUpResult(val isCreatedSuccessfully: Boolean, val shouldCheckEmail: Boolean = false)

    fun close()
}
