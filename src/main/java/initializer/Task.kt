/*
 * run sets a finish listener and then calls execute. When notifyFinished arrives, the listener
 * runs the follow-up tasks one at a time and calls onFinished after the last. Each follow-up runs
 * its own follow-ups before the next one here starts, so the whole tree runs depth first.
 */
package initializer

/**
 * One step of the application initialization whose work may end on another thread: [execute]
 * starts it and the task calls [notifyFinished] once its work is done. A task can [enqueue]
 * follow-up tasks, which run after it.
 */
abstract class Task {

    private var finishListener: (() -> Unit)? = null
    private val followUps = ArrayDeque<Task>()
    /**
     * Set under the lock on the task, so a second notifyFinished is ignored and the follow-ups
     * never run twice.
     */
    private var finished = false

    /** Starts the task's work; overrides call super first. */
    open fun execute() {
    }

    /** The name under which the task is traced and logged. */
    open fun getTaskName(): String = javaClass.simpleName

    /** Queues [task] to run right after this one. */
    fun enqueue(task: Task) {
        synchronized(followUps) { followUps.addLast(task) }
    }

    /** Reports the task's work as done; only the first report counts. */
    fun notifyFinished() {
        synchronized(this) {
            if (finished) return
            finished = true
        }
        // Invoked outside the lock, so the follow-ups start on the thread that reported the
        // finish.
        finishListener?.invoke()
    }

    /** Runs this task and then its follow-ups, and calls [onFinished] when all of them are done. */
    fun run(onFinished: () -> Unit) {
        // Set before execute, because execute may call notifyFinished at once on this thread.
        finishListener = { runFollowUps(onFinished) }
        execute()
    }

    private fun runFollowUps(onFinished: () -> Unit) {
        // Taken under the queue lock, since another thread may enqueue while the queue drains; an
        // empty queue ends the chain.
        val next = synchronized(followUps) { followUps.removeFirstOrNull() }
        if (next == null) {
            onFinished()
        } else {
            // For A queuing B and C, with B queuing D, the order is A, B, D, C.
            next.run { runFollowUps(onFinished) }
        }
    }
}
