/*
 * True only for OfferListItem.Offer items; null or anything else gives false.
 */
package com.stepstone.feature.resultlist.presentation

import com.stepstone.base.core.offerlist.domain.OfferListItem

object OfferItemFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is OfferListItem.Offer
}
