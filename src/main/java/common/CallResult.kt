/*
 * A call returns Success holding its data or Failure holding the thrown error.
 */
package common

/**
 * The outcome of a call that reports its failure as a value instead of an error.
 */
sealed class CallResult<out T> {

    data class Success<out T>(val data: T) : CallResult<T>()

    data class Failure(val error: Throwable) : CallResult<Nothing>()
}
