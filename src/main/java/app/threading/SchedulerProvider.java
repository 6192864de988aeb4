/*
 * Declares one method returning an RxJava Scheduler, and each implementation chooses which
 * scheduler to hand back.
 */
package app.threading;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
  Scheduler getScheduler();
}
