package app.search2

import app.usecase.SingleExecutor
import io.reactivex.disposables.Disposable

/**
 * Parameterless Boolean source, also typed as Disposable.
 */
interface BooleanSettingSource : SingleExecutor<Boolean, Unit>, Disposable
