/*
 * Startup state that checks whether the stored country is still supported. If it is, startup moves
 * straight to the session count state. If not, the default country code is stored and alerts for
 * the old stored value are deleted. Startup moves on only after that deletion finishes, whether it
 * succeeds or fails.
 */
package com.stepstone.base.common.initializer.state

import app.api.SettingsStore
import app.rx.SilentCompletableObserver
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase
import com.stepstone.base.util.SCLocaleUtil
import injection.ServiceLocator
import javax.inject.Inject

class SCCheckCurrentCountryIsStillSupportedState : SCApplicationInitializerState() {

    @Inject
    lateinit var deleteAlertsForGivenCountryUseCase: DeleteAlertsForGivenCountryUseCase

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var preferencesRepository: SettingsStore

    private fun proceedToSessionCount() {
        stateContext.transitionTo(SCIncrementSessionCountState())
    }

    private fun checkCurrentCountry() {
        val authToken = preferencesRepository.getCountryName()
        if (!localeUtil.isCountrySupported(authToken)) {
            val countryCode = localeUtil.defaultCountry.code
            preferencesRepository.setCountryName(countryCode)
            // Both callbacks move to the next state, so a failed deletion does not stop startup.
            deleteAlertsForGivenCountryUseCase.execute(object : SilentCompletableObserver() {

                override fun onComplete() {
                    super.onComplete()
                    proceedToSessionCount()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    proceedToSessionCount()
                }
            }, authToken)
        } else {
            proceedToSessionCount()
        }
    }

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        // Injection must come before checkCurrentCountry, which uses all three lateinit fields.
        ServiceLocator.inject(this)
        checkCurrentCountry()
    }

}
