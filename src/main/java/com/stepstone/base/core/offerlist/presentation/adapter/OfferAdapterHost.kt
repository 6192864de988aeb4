/*
 * Lets view holders read adapter state: callbacks, load-more action and selection. Salary display
 * defaults to off.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import ui.callback.ResultListCallbacks

interface OfferAdapterHost {

    val itemListener: ResultListCallbacks?

    val loadMoreCallback: (() -> Unit)?

    fun isSelected(position: Int): Boolean

    fun shouldShowSalary(): Boolean = false
}
