package alert

import app.usecase.CompletableExecutor
import com.stepstone.base.domain.model.SCAlertModel

/**
 * Saves an alert that has passed validation.
 */
interface CriteriaValidator : CompletableExecutor<SCAlertModel>
