/*
 * Wraps the Adjust SDK and its Criteo plugin. initialize builds an AdjustConfig and passes it to
 * Adjust.onCreate. Events are then built with createEvent, optionally enriched by the inject
 * helpers, and sent through trackEvent; trackEventByName and trackEventWithParameters build and
 * send in one call. onPause and onResume forward activity lifecycle to the SDK, and consent goes
 * out as Google DMA granular options on a third-party sharing record. Apart from the injected
 * Application and currency provider, no state is held.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeeplinkResponseListener
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.stepstone.base.core.common.os.CurrencyProvider
import javax.inject.Singleton
import referrermodel.AssistedLoginUseCase
import toothpick.InjectConstructor
import logging.Logger

@Singleton
@InjectConstructor
class SCAdjustApiWrapper(
    private val application: Application,
    private val currencyProvider: CurrencyProvider
) {

    /**
     * Adapts Adjust's attribution listener to the four-string lambda by passing network, campaign,
     * adgroup and creative, in that order, to the callback's positional parameters.
     */
    private fun setAttributionListener(
        config: AdjustConfig,
        callback: (trackerName: String?, trackerToken: String?, network: String?, campaign: String?) -> Unit
    ) {
        config.setOnAttributionChangedListener { attribution ->
            callback(attribution.network, attribution.campaign, attribution.adgroup, attribution.creative)
        }
    }

    /**
     * Every event carries revenue. A positive value is kept, while null, zero or negative input
     * falls back to 1.0: 12.5 stays 12.5, and 0.0 or -3.0 becomes 1.0. The currency always comes
     * from currencyProvider.
     */
    fun createEvent(eventName: String?, revenue: Double? = null): AdjustEvent {
        val currency = currencyProvider.getCurrencySymbol()
        return AdjustEvent(eventName).apply {
            val revenueValue = if (revenue != null && revenue != 0.0 && revenue > 0.0) {
                revenue
            } else {
                1.0
            }
            setRevenue(revenueValue, currency)
        }
    }

    fun injectCustomerId(customerId: String?) {
        AdjustCriteo.injectCustomerIdIntoCriteoEvents(customerId)
    }

    fun injectDeeplink(event: AdjustEvent, uri: Uri) {
        AdjustCriteo.injectDeeplinkIntoEvent(event, uri)
    }

    /**
     * Wraps productId in a single CriteoProduct with price 1f and quantity 1, then attaches it to
     * the event together with the transaction ID and currency.
     */
    fun injectTransactionConfirmed(event: AdjustEvent, productId: String, transactionId: String, currency: String?) {
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
            event,
            listOf(CriteoProduct(1f, 1, productId)),
            transactionId,
            currency
        )
    }

    fun injectViewListing(event: AdjustEvent, productIds: List<String>) {
        AdjustCriteo.injectViewListingIntoEvent(event, productIds)
    }

    fun injectViewProduct(event: AdjustEvent, productId: String) {
        AdjustCriteo.injectViewProductIntoEvent(event, productId)
    }

    fun onPause() {
        Adjust.onPause()
    }

    fun onResume() {
        Adjust.onResume()
    }

    @Suppress("UNUSED_PARAMETER")
    // Intentionally left empty.
    fun configureReferrer(referrerModel: AssistedLoginUseCase, application: Application) {

    }

    /**
     * checkProduction selects the production environment, or the sandbox with verbose logging when
     * false. A null attributionCallback installs no attribution listener, and the deeplink
     * listener is always set. Adjust.onCreate at the end hands the finished config to the SDK.
     */
    fun initialize(
        appToken: String,
        checkProduction: Boolean,
        attributionCallback: ((trackerName: String?, trackerToken: String?, network: String?, campaign: String?) -> Unit)?,
        deepLinkHandler: (Uri) -> Boolean,
        secretId: String,
        info1: String,
        info2: String,
        info3: String,
        info4: String
    ) {

        val environment =
            if (checkProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX

        val config = AdjustConfig(application, appToken, environment).apply {
            attributionCallback?.run {
                setAttributionListener(this@apply, this)
            }

            if (!checkProduction) {
                // Change the log level.
                setLogLevel(LogLevel.VERBOSE)
            }

            // Set up an optional deep link handler
            setOnDeeplinkResponseListener(object : OnDeeplinkResponseListener {
                override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
                    // The handler's Boolean result is returned to Adjust unchanged.
                    return deepLinkHandler(deeplink)
                }
            })

            // Set up an optional app secret
            if (secretId.isNotEmpty() && info1.isNotEmpty() && info2.isNotEmpty() && info3.isNotEmpty() && info4.isNotEmpty()) {
                // Reached only when none of the five strings is empty. toLong throws
                // NumberFormatException on a non-numeric value, so a value such as "12a" aborts
                // initialize before Adjust.onCreate runs.
                setAppSecret(
                    secretId.toLong(),
                    info1.toLong(),
                    info2.toLong(),
                    info3.toLong(),
                    info4.toLong()
                )
            }
        }

        Adjust.onCreate(config)
    }

    fun setEnabled(enabled: Boolean) {
        Adjust.setEnabled(enabled)
    }

    fun setPushToken(fireBaseToken: String) {
        // The application context is passed along with the token.
        Adjust.setPushToken(fireBaseToken, application)
    }

    /**
     * Sends third-party sharing consents to Adjust.
     *
     * @param adConsent sent as "ad_personalization" and "ad_user_data"
     * @param euConsent sent as "eea"
     */
    fun sendThirdPartyConsents(adConsent: Boolean, euConsent: Boolean) {
        // Built with null, so the record carries only the granular options added below.
        val adjustThirdPartySharing = AdjustThirdPartySharing(null).apply {
            // Consents are sent as "1" or "0" strings, and both ad options take adConsent. For
            // example, adConsent=true with euConsent=false sends eea=0, ad_personalization=1 and
            // ad_user_data=1.
            val euConsentStr = euConsent.booleanToInt().toString()
            val adConsentStr = adConsent.booleanToInt().toString()

            addGranularOption(GRANULAR_OPTION_PARTNER_NAME_GOOGLE_DMA,
                "eea", euConsentStr)

            addGranularOption(GRANULAR_OPTION_PARTNER_NAME_GOOGLE_DMA,
                "ad_personalization", adConsentStr)

            addGranularOption(GRANULAR_OPTION_PARTNER_NAME_GOOGLE_DMA,
                "ad_user_data", adConsentStr)
        }

        Adjust.trackThirdPartySharing(adjustThirdPartySharing)

        Logger.info(
            "Adjust third-party consents sent: eea=${euConsent.booleanToInt()}, " +
            "ad_personalization=${adConsent.booleanToInt()}, " +
            "ad_user_data=${adConsent.booleanToInt()}"
        )
    }

    /**
     * Declared as a member extension, so it can only be called inside this class or where an
     * instance is in scope.
     */
    fun Boolean.booleanToInt(): Int = if (this) 1 else 0

    fun handleDeeplink(uri: Uri) {
        Adjust.appWillOpenUrl(uri, application)
    }

    fun trackEvent(event: AdjustEvent) {
        Adjust.trackEvent(event)
    }

    fun trackEventByName(eventName: String?) {
        trackEventWithParameters(eventName, emptyMap())
    }

    /**
     * Because no revenue is passed, createEvent gives the event the default revenue of 1.0.
     * Callback parameters are added in the map's iteration order, and an empty map sends the bare
     * event.
     */
    fun trackEventWithParameters(eventName: String?, parameters: Map<String, String>) {
        val event = createEvent(eventName)
        parameters.forEach { (key: String, value: String) ->
            event.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

    companion object {
        /**
         * Partner name under which all three DMA consent options are grouped.
         */
        private const val GRANULAR_OPTION_PARTNER_NAME_GOOGLE_DMA = "google_dma"
    }
}
