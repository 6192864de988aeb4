/*
 * Default alert frequency for this module, fixed at once a day.
 */
package frequency

import com.stepstone.base.db.model.AlertFrequency

internal val defaultFrequency = AlertFrequency.ONCE_A_DAY
