/*
 * Names SingleExecutor fixed to the type arguments Boolean and Unit.
 */
package app.search2

import app.usecase.SingleExecutor

interface BooleanResultSource : SingleExecutor<Boolean, Unit>
