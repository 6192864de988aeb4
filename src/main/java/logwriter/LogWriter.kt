package logwriter

import timber.log.Timber

/** Where log lines are written: a Timber tree. */
typealias LogWriter = Timber.Tree
