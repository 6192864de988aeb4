/*
 * Supplies type-preserving transformers for Single, Maybe, Observable and Completable, meant for
 * compose(); which schedulers they attach is up to implementations.
 */
package app.rx

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

interface SchedulerProvider {
    fun <T> singleTransformer(): SingleTransformer<T, T>
    fun <T> maybeTransformer(): MaybeTransformer<T, T>
    fun <T> observableTransformer(): ObservableTransformer<T, T>
    fun completableTransformer(): CompletableTransformer
}
