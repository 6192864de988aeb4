package app.search2

import app.usecase.SingleExecutor
import s10.c_2

/**
 * Parameterless Boolean source, also typed as c_2.
 */
interface BooleanSettingSource : SingleExecutor<Boolean, Unit>, c_2
