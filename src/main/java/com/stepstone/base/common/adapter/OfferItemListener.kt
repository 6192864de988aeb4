/*
 * A single callback; the meaning of each flowTrigger value is set by its callers.
 */
package com.stepstone.base.common.adapter

/**
 * What an offer list reports to its screen besides the row callbacks: a flow started from a row
 * (such as opening the full list of results), named by its trigger.
 */
interface OfferItemListener {
    fun onFlowTriggered(flowTrigger: Int)
}
