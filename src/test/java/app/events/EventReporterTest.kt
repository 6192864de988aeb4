/*
 * Checks how EventReporter batches tracking events before posting them. The config sets a buffer
 * of two events or ten seconds, whichever fills first. The buffer timer runs on a TestScheduler so
 * the test moves time by hand, and the other scheduler is trampoline, which runs work on the
 * calling thread. A fake ApiRepository records every batch and can fail one post, and a fake
 * Logger records error messages, so the tests see both the batches and how a failure is handled.
 */
package app.events

import app.api2.ApiRepository
import app.api2.ApiService
import app.logging.Logger
import app.tracking.event.MapTrackingEvent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

class EventReporterTest {

    private val config = object : config.ReportingConfig {
        override fun bufferTimeSeconds(): Long = 10
        override fun bufferSize(): Int = 2
    }

    private val errors = mutableListOf<String>()
    private val logger = object : Logger {
        override fun logError(message: String, throwable: Throwable) {
            errors += message
        }
    }

    /**
     * One entry per postData call, holding the batch exactly as it was sent.
     */
    private val posted = mutableListOf<List<Any>>()
    /**
     * Fails only the next post, then resets, so later posts succeed.
     */
    private var failNextPost = false
    /**
     * unusedService only satisfies the constructor; this override keeps its throwing postData from
     * ever being reached.
     */
    private val api = object : ApiRepository(unusedService) {
        override fun postData(value: List<Any>): Observable<ResponseBody> {
            posted += value
            if (failNextPost) {
                failNextPost = false
                return Observable.error(IOException("offline"))
            }
            return Observable.just("".toResponseBody())
        }
    }

    private val bufferScheduler = TestScheduler()
    private val reporter = EventReporter(config, api, logger, PublishSubject.create(), Schedulers.trampoline(), bufferScheduler)

    @Test
    fun `events are posted in batches of the buffer size, and a time window sends what it holds`() {
        val first = MapTrackingEvent("first", emptyMap())
        val second = MapTrackingEvent("second", emptyMap())
        val third = MapTrackingEvent("third", emptyMap())

        reporter.reportEvent(first)
        // One event is below the buffer size of two, so nothing is posted yet.
        assertEquals(emptyList<List<Any>>(), posted)
        reporter.reportEvent(second)
        reporter.reportEvent(third)
        // Ten seconds closes the window that holds only the third event, and it is posted alone.
        bufferScheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        // an empty window sends nothing
        bufferScheduler.advanceTimeBy(10, TimeUnit.SECONDS)

        // The size trigger sent first and second together, and the time trigger sent third.
        assertEquals(listOf(listOf(first, second), listOf(third)), posted)
    }

    @Test
    fun `a failed post is logged and later batches are still sent`() {
        failNextPost = true
        // With a buffer of two, these four events form exactly two batches.
        val lost = listOf(MapTrackingEvent("a", emptyMap()), MapTrackingEvent("b", emptyMap()))
        val sent = listOf(MapTrackingEvent("c", emptyMap()), MapTrackingEvent("d", emptyMap()))

        (lost + sent).forEach(reporter::reportEvent)

        // The failed batch is still recorded, because postData records before failing, and the
        // next batch is posted after the error.
        assertEquals(listOf(lost, sent), posted)
        // The failure is logged once with this message.
        assertEquals(listOf("Report events failure."), errors)
    }

    private companion object {
        val unusedService = object : ApiService {
            override fun postData(data: List<Any>): Observable<ResponseBody> = throw UnsupportedOperationException()
        }
    }
}
