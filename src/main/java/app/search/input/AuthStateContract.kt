/*
 * Exposes a one-shot Boolean stream together with retry and dismiss actions.
 */
package app.search.input

import io.reactivex.Single

interface AuthStateContract {

    fun observeEnabled(): Single<Boolean>

    fun retry()

    fun dismiss()
}
