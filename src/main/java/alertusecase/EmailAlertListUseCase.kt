package alertusecase

import app.usecase.SingleExecutor
import com.stepstone.feature.alerts.domain.model.AlertListItem

/**
 * Loads the signed-in user's e-mail alerts as rows of the alert list.
 */
interface EmailAlertListUseCase : SingleExecutor<List<AlertListItem.EmailAlertItem>, Unit>
