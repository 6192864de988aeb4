package com.stepstone.base.util.rx

/**
 * Receives the one result of a use case; an error is logged.
 */
abstract class SingleObserver<T> : BaseSingleObserver<T>()
