/*
 * Lets a component launch an activity through whoever implements this; the request code is what
 * later identifies the returned result.
 */
package com.stepstone.base.util

import android.content.Intent
import android.os.Bundle

/**
 * Something that can start an activity for a result on behalf of a component, such as the screen
 * that hosts it.
 */
interface ActivityResultDelegate {
    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)
}
