// Stand-in for Adjust's Criteo plugin (not served): writes the Criteo values as partner parameters of the Adjust event.
package com.adjust.sdk.criteo

import android.net.Uri
import com.adjust.sdk.AdjustEvent

class CriteoProduct(val price: Float, val quantity: Int, val productID: String)

object AdjustCriteo {

    private var customerId: String? = null

    @JvmStatic
    fun injectCustomerIdIntoCriteoEvents(customerId: String?) {
        this.customerId = customerId
    }

    @JvmStatic
    fun injectDeeplinkIntoEvent(event: AdjustEvent, url: Uri?) {
        url?.let { event.addPartnerParameter("criteo_deeplink", it.toString()) }
        addCustomerId(event)
    }

    @JvmStatic
    fun injectTransactionConfirmedIntoEvent(event: AdjustEvent, products: List<CriteoProduct>, transactionId: String?, newCustomer: String?) {
        event.addPartnerParameter("criteo_p", products.joinToString(",", "[", "]") {
            "{\"i\":\"${it.productID}\",\"pr\":${it.price},\"q\":${it.quantity}}"
        })
        transactionId?.let { event.addPartnerParameter("transaction_id", it) }
        newCustomer?.let { event.addPartnerParameter("new_customer", it) }
        addCustomerId(event)
    }

    @JvmStatic
    fun injectViewListingIntoEvent(event: AdjustEvent, productIds: List<String>) {
        event.addPartnerParameter("criteo_p", productIds.take(3).joinToString(",", "[", "]") { "\"$it\"" })
        addCustomerId(event)
    }

    @JvmStatic
    fun injectViewProductIntoEvent(event: AdjustEvent, productId: String) {
        event.addPartnerParameter("criteo_p", productId)
        addCustomerId(event)
    }

    private fun addCustomerId(event: AdjustEvent) {
        customerId?.let { event.addPartnerParameter("customer_id", it) }
    }
}
