package com.stepstone.feature.workexperience.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] adapter for function types. Pass your function into constructor as a callback to get an Observer
 */
internal class FunctionObserverAdapter<T : Any>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Every emitted value goes straight to the wrapped function, so each LiveData update reaches
     * the when block in bindViewModel.
     */
    override fun onChanged(value: T) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so observers built from one lambda
     * count as the same observer.
     */
    override fun equals(other: Any?) =
        (other != null && other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode() = getFunctionDelegate().hashCode()
}
