/*
 * Names an Executor type with no members of its own; it inherits only execute(Runnable).
 */
package app.threading;

import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor {
}
