package com.stepstone.base

import android.app.Activity

/**
 * The module that every SCActivity installs in its scope: the activity itself (as Activity,
 * SCActivity and BaseActivity) and its Android objects, which activity-scoped classes such as the
 * theme switcher are built with.
 */
class SCActivityModule(activity: Activity) : SCAbstractActivityModule(activity)
