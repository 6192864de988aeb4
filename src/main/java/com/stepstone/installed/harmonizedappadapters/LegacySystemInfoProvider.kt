/*
 * Exposes the current UI language code from SCLocaleUtil as the Labeled label, read again on each
 * access.
 */
package com.stepstone.installed.harmonizedappadapters

import app.version.Labeled
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

class LegacySystemInfoProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil
) :
    Labeled {

    override val label: String
        get() = localeUtil.currentUiLanguageCode
}
