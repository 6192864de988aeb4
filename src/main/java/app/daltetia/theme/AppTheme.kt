/*
 * Both objects read DesignTheme.tokens again on every access and keep no copy of their own.
 */
package app.daltetia.theme

import theme.DesignTheme

// The design theme in use, under the names that the components read it by.

object AppTheme {
    val current get() = DesignTheme.tokens
}

object DalteTiaTheme {
    val tokens get() = DesignTheme.tokens
}
