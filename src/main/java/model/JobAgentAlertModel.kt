/*
 * Request model whose equality covers its four constructor fields. source and isPushAlertEnabled
 * return alertSource and isPush, and email is always null.
 */
package model

import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SearchCriteria

/**
 * A job alert that the user asked for (search criteria, where it was asked for, and whether it
 * notifies by push and by e-mail), before it becomes an alert model.
 */
data class JobAgentAlertModel(
    val searchCriteria: SearchCriteria,
    val alertSource: AlertSource,
    val isPush: Boolean,
    val isEmail: Boolean
) {
    /**
     * Aliases follow their primary field; for example, copy(isPush = false) also makes
     * isPushAlertEnabled false.
     */
    val source: AlertSource get() = alertSource

    val isPushAlertEnabled: Boolean get() = isPush

    /**
     * No address of its own: an e-mail alert goes to the user's address.
     */
    val email: String? get() = null
}
