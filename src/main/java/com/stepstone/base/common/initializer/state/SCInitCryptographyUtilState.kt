/*
 * Startup state that initializes the cryptographic transformer on a background task and then moves
 * to the install id check state. A performance trace named for cryptography is started on entry
 * and stopped in both callbacks. The state itself is the task's callback, so the success and error
 * results both come back here. On either outcome startup continues to the same next state.
 */
package com.stepstone.base.common.initializer.state

import app.api.ScreenView
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import com.stepstone.base.util.task.background.TaskCallback
import com.stepstone.base.util.task.background.SCBackgroundTask
import injection.ServiceLocator
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import toothpick.ktp.delegate.EagerDelegateProvider

class SCInitCryptographyUtilState : SCApplicationInitializerState(), TaskCallback<Void?> {

    /**
     * The eager delegates fetch their dependencies when the state object is built.
     */
    private val cryptographyUtil by EagerDelegateProvider(SCCryptographicTransformer::class.java)
    private val nonFatalEventTrackingRepository by EagerDelegateProvider(ScreenView::class.java)
    private val individualTaskInitializationTrace by EagerDelegateProvider(SCIndividualTaskInitializationTrace::class.java)

    override fun onError(exception: Throwable) {
        individualTaskInitializationTrace.stop()
        // On error the exception is reported and startup proceeds to the next state.
        nonFatalEventTrackingRepository.showThrowable(exception)
        stateContext.transitionTo(SCCheckInstallIdState())
    }

    /**
     * The result is always null, because the task returns nothing useful.
     */
    override fun onSuccess(result: Void?) {
        individualTaskInitializationTrace.stop()
        stateContext.transitionTo(SCCheckInstallIdState())
    }

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ServiceLocator.inject(this)
        individualTaskInitializationTrace.start("initialization_cryptography")
        // This state is passed as the callback, so onSuccess and onError receive the task's
        // outcome.
        val backgroundTask = object : SCBackgroundTask<Void?>(this@SCInitCryptographyUtilState) {
            @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
            override fun execute(): Void? {
                // Declares the checked exceptions that cryptographic key setup can throw.
                cryptographyUtil.initialize()
                return null
            }
        }
        backgroundTask.start()
    }
}
