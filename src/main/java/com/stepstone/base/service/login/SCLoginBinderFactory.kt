/*
 * Wraps a login service binding in an RxJava Single, where each subscription binds a fresh
 * LoginServiceBinder and completes with the result from its callback.
 */
package com.stepstone.base.service.login

import android.app.Application
import com.stepstone.base.service.LoginCallback
import com.stepstone.base.service.SCLoginService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginBinderFactory @Inject constructor(val application: Application) {
    fun createLoginObservable(): Single<SCLoginService.LoginResult> = Single.create { emitter ->
        val loginBinder = LoginServiceBinder(application)
        loginBinder.bind(object : LoginCallback<SCLoginService.LoginResult> {
            override fun onLoginResult(result: SCLoginService.LoginResult?) {
                // Only a subscriber that is still attached receives the result.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result!!)
                }
                // Unbinds whether or not the subscriber is still attached, so each subscription's
                // binding ends once its one result arrives.
                loginBinder.unbind()
            }
        })
    }
}
