/*
 * One logout call, switched by forceLogOut, whose Completable reports only success or error.
 */
package app.api

import io.reactivex.Completable

interface LogoutRepository {
    fun logout(forceLogOut: Boolean): Completable
}
