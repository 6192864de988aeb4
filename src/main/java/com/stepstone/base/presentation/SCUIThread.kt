/*
 * Supplies RxJava's Android main-thread scheduler as a singleton SchedulerProvider.
 */
package com.stepstone.base.presentation

import app.threading.SchedulerProvider
import javax.inject.Singleton
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

@Singleton
class SCUIThread : SchedulerProvider {
    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
