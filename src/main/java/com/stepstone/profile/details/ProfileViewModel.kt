/*
 * Holds the profile use case, a mutable string LiveData and a coroutine exception handler whose
 * only action is to log each failure it receives through Timber.
 */
package com.stepstone.profile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
) : ViewModel() {
    /**
     * Because it is registered under the CoroutineExceptionHandler key, it takes the handler slot
     * of any coroutine context it is added to, replacing an earlier handler there.
     */
    class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    /**
     * The companion Key object is passed in as the element key.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler)
    private val profileData = MutableLiveData<String>()
}
