package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

/**
 * The data a row of the offer list binds: the offer list's rows under the name the view types use.
 */
typealias SCContentListItemConfiguration = OfferListItem
