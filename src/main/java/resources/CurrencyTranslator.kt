/*
 * Asks java.util.Currency for the symbol, and Currency returns the code itself when the locale has
 * no symbol for it.
 */
package resources

import java.util.Currency
import java.util.Locale

/**
 * Turns the ISO 4217 code that the server sends with a salary into the symbol that the user
 * reads, in the device locale (for example "EUR" becomes "€" in Germany). A code that is no
 * known currency is shown as it came.
 */
object CurrencyTranslator {

    fun translate(currencyCode: String): String = try {
        // Locale.getDefault is read on each call, so a change of locale applies to the next
        // translation.
        Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
    } catch (e: IllegalArgumentException) {
        currencyCode
    }
}
