/*
 * Another CompletableExecutor over Unit, with the same shape as UnitCommandSource.
 */
package app.search2

import app.usecase.CompletableExecutor

interface UnitResultSource : CompletableExecutor<Unit>
