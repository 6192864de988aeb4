/*
 * This sets the list as the LiveData's value, which must be done on the main thread.
 */
package com.stepstone.base.core.common.extension

import androidx.lifecycle.MutableLiveData

/** Publishes the form's current error messages. */
fun MutableLiveData<Any>.setErrors(messages: List<Any>) {
    value = messages
}
