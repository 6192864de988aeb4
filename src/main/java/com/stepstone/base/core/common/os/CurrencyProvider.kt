/*
 * Asks java.util.Currency for the default locale's currency on every call. It keeps only a
 * fallback constant and holds no other state.
 */
package com.stepstone.base.core.common.os

import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The currency that revenue values are reported in: the ISO 4217 code of the device locale's
 * country (for example "EUR" for de_DE), or "EUR" when the locale names no country.
 */
@Singleton
class CurrencyProvider @Inject constructor() {

    fun getCurrencySymbol(): String = try {
        Currency.getInstance(Locale.getDefault()).currencyCode
    } catch (e: IllegalArgumentException) {
        DEFAULT_CURRENCY
    }

    private companion object {
        const val DEFAULT_CURRENCY = "EUR"
    }
}
