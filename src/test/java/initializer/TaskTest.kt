/*
 * Checks Task.run: execute may enqueue a follow-up task that runs after it, and the finish
 * callback fires once for the whole run, even though every task calls notifyFinished twice.
 */
package initializer

import org.junit.Assert.assertEquals
import org.junit.Test

class TaskTest {

    private class RecordingTask(
        private val log: MutableList<String>,
        private val name: String,
        private val followUp: Task? = null,
    ) : Task() {
        override fun execute() {
            super.execute()
            log += name
            followUp?.let { enqueue(it) }
            notifyFinished()
            // A second report, as a task with more than one callback might make, counts once.
            notifyFinished()
        }
    }

    @Test
    fun `queued follow-ups run after their task and the run finishes once`() {
        val log = mutableListOf<String>()
        var finished = 0
        val task = RecordingTask(log, "request", followUp = RecordingTask(log, "insert"))

        task.run { finished++ }

        assertEquals(listOf("request", "insert"), log)
        // There is one callback for two tasks and four notifyFinished calls, so the count covers
        // the whole chain, not each task or each report.
        assertEquals(1, finished)
    }
}
