/*
 * Reports whether the settings screen is worth offering by running the notification settings use
 * case synchronously and checking its result.
 */
package usecases

import app.usecase.BlockingUseCase
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import toothpick.InjectConstructor

/**
 * The notification settings screen is offered when it has at least one setting to show.
 */
@InjectConstructor
class GetAlertSettingsAvailableUseCase(
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase
) : BlockingUseCase<Boolean, Unit> {

    /**
     * params is never read, so null is fine. Each call queries the settings again, because nothing
     * is cached.
     */
    override fun executeBlocking(params: Unit?): Boolean =
        getNotificationSettingsUseCase.executeBlocking().isNotEmpty()
}
