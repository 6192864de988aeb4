/*
 * Splits a cookie string into trimmed name-value pairs: "a = 1; b" yields a=1, drops b, and for a
 * duplicate name the later value wins.
 */
package com.stepstone.base.util

import toothpick.InjectConstructor

@InjectConstructor
class AuthCookieParser {

    fun parseCookies(cookie: String, keyValueDelimiter: String = "=", entryDelimiter: String = ";"): Map<String, String> = cookie
        .split(entryDelimiter)
        .mapNotNull {
            it.split(keyValueDelimiter)
                .map(String::trim)
                .zipWithNext()
                .firstOrNull()
        }
        .toMap()
}
