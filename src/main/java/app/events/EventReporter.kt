/*
 * Collects tracking events and posts them to the API in batches. reportEvent pushes into a subject
 * that init has already subscribed to; buffer emits a batch when bufferSize events arrive or
 * bufferTimeSeconds elapse, whichever comes first. A timer tick with no events emits an empty
 * list, which NonEmptyPredicate drops. Each batch is posted on ioScheduler, and a failed post is
 * logged and replaced with an empty stream so later batches still go out.
 */
package app.events

import android.annotation.SuppressLint
import app.api2.ApiRepository
import app.tracking.event.TrackingEvent
import config.ReportingConfig
import app.logging.Logger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class EventReporter(
    configuration: ReportingConfig,
    private val apiService: ApiRepository,
    private val logger: Logger,
    private val eventPipeline: PublishSubject<TrackingEvent<*>>,
    private val ioScheduler: Scheduler,
    bufferScheduler: Scheduler
) {

    init {
        with(configuration) {

            // buffer incoming events and send every non-empty batch to the api
            eventPipeline.buffer(bufferTimeSeconds(), TimeUnit.SECONDS, bufferScheduler, bufferSize())
                .filter(NonEmptyPredicate)
                .flatMap {
                    apiService.postData(it)
                        .subscribeOn(ioScheduler)
                        .doOnError { logger.logError("Report events failure.", it) }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe(
                    { logger.log("Report events success") },
                    {
                        // Reached only if the outer stream itself errors; the subscription then
                        // ends and no further events are sent.
                        logger.logError(
                            "FATAL ERROR - it shouldn't happen. Reporter doesn't work until the next app opening",
                            it
                        )
                    }
                )
        }
    }

    fun reportEvent(event: TrackingEvent<*>) {
        eventPipeline.onNext(event)
    }

    private object NonEmptyPredicate : (List<TrackingEvent<*>>) -> Boolean {
        override fun invoke(events: List<TrackingEvent<*>>): Boolean = events.isNotEmpty()
    }

}
