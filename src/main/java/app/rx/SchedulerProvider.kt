package app.rx

import p10.CompletableTransformer
import p10.MaybeTransformer
import p10.ObservableTransformer
import p10.SingleTransformer

/**
 * Supplies transformers that apply the app's threading to each Rx stream type, one method per
 * type.
 */
interface SchedulerProvider {
    fun <T> singleTransformer(): SingleTransformer<T, T>
    fun <T> maybeTransformer(): MaybeTransformer<T, T>
    fun <T> observableTransformer(): ObservableTransformer<T, T>
    fun completableTransformer(): CompletableTransformer
}
