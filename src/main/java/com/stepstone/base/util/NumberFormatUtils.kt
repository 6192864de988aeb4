/*
 * Stateless helpers, callable from Java as statics, that write an Int in a locale's style and read
 * one back from text. Parsing trims spaces, so " 42 " gives 42, while null, "4.2" or a value past
 * the Int range gives the default.
 */
package com.stepstone.base.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Numbers as the user's locale writes them, e.g. 12345 as "12,345" in English and "12.345" in
 * German.
 */
object NumberFormatUtils {

    @JvmStatic
    fun formatNumber(locale: Locale, number: Int): String = NumberFormat.getIntegerInstance(locale).format(number)

    @JvmStatic
    fun convertToLocaleDecimalFormat(locale: Locale, number: Int): String = DecimalFormat.getInstance(locale).format(number)

    /**
     * The whole number written in the text; [defaultValue] when the text is no whole number.
     */
    @JvmStatic
    fun parseIntOrDefault(text: String?, defaultValue: Int): Int = text?.trim()?.toIntOrNull() ?: defaultValue
}
