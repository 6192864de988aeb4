/*
 * Supplies the SchedulerProvider transformers that are applied to an Rx chain with compose(). The
 * upstream subscribes on Schedulers.io(), and everything after the transformer runs on the Android
 * main thread. The four methods do the same for Single, Maybe, Observable and Completable.
 */
package com.stepstone.base.util.rx

import app.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Runs the work on the io threads and delivers the results on the main thread.
 */
@Singleton
@InjectConstructor
class SCProductionUiSchedulersTransformer : SchedulerProvider {

    /**
     * Put compose() after the blocking work and before the operators that touch views, because
     * observeOn moves only what comes downstream of it to the main thread.
     */
    override fun <T> singleTransformer(): SingleTransformer<T, T> = SingleTransformer { upstream: Single<T> ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun <T> maybeTransformer(): MaybeTransformer<T, T> = MaybeTransformer { upstream: Maybe<T> ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun <T> observableTransformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream: Observable<T> ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun completableTransformer(): CompletableTransformer = CompletableTransformer { upstream: Completable ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
