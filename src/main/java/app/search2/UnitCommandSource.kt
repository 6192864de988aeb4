/*
 * Names CompletableExecutor with Unit as its only type argument.
 */
package app.search2

import app.usecase.CompletableExecutor

interface UnitCommandSource : CompletableExecutor<Unit>
