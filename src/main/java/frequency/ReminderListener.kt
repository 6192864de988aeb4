/*
 * Fun interface over a Unit-to-Unit blocking use case, so a lambda can implement it.
 */
package frequency

import app.usecase.BlockingUseCase

internal fun interface ReminderListener : BlockingUseCase<Unit, Unit>
